package build.designand.cyvaro.data.program.v4.tasks

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v4.RoutineDifficulty
import build.designand.cyvaro.data.utils.tasks.getDescTextMap
import comparison.pickDate
import dates.currentDate
import dates.plusDays2
import java.time.LocalDate
import kotlin.math.max
import weekdays.rotateWeekSchedule
import kotlin.collections.listOf as singletonListOf
import weekdays.sundayBasedDayIndex

fun getShowerRoutine(
    userStates: UserState,
    currentDay: LocalDate,
    difficulty: RoutineDifficulty
): List<Schedule> {
    val mList = mutableListOf<Schedule>()
    mList.addAll(getShowerRoutineEasy(userStates, currentDay))
    return mList
}

/**
 * Turns a weekly cold-shower count into day indices. Matching is exact, so only whole values 1 to
 * 7 hit a branch; anything else, such as 0 or 2.5, gets five days.
 */
private fun getColdShowerSchedules(value: Float): List<Int> =
    when (value) {
        1f -> singletonListOf(6)
        2f -> listOf(0, 3)
        3f -> listOf(0, 2, 4)
        4f -> listOf(0, 1, 3, 4)
        5f -> listOf(0, 1, 2, 3, 4)
        6f -> listOf(0, 1, 2, 3, 4, 5)
        7f -> listOf(0, 1, 2, 3, 4, 5, 6)
        else -> listOf(0, 1, 2, 3, 4)
    }

/**
 * Builds the cold-shower plan, raising the weekly count one step per phase: 1, 2, 3, 4, 5, 6, then
 * 7. max keeps a user who already showers more on their own count, so shower = 4 gives four days
 * in each of the first four phases. amount is one shower per scheduled day throughout.
 */
fun getShowerRoutineEasy(userState: UserState, currentDay: LocalDate): List<Schedule> {
    val WEEKLY_STEP = 7
    val WEEKLY_MEDIUM_STEP = 14
    val WEEKLY_MEDIUM_STEP2 = 21
    val WEEKLY_STEP2 = 28
    val WEEKLY_STEP3 = 35
    val WEEKLY_STEP4 = 42
    val WEEKLY_STEP5 = 49
    val WEEKLY_STEP6 = 56
    val WEEKLY_STEP7 = 63
    val WEEKLY_STEP8 = 66
    val start1 = pickDate(currentDay, currentDate(currentDay))
    val end1 = plusDays2(WEEKLY_STEP, currentDate(currentDay))
    val end2 = plusDays2(WEEKLY_MEDIUM_STEP, currentDate(currentDay))
    val end3 = plusDays2(WEEKLY_MEDIUM_STEP2, currentDate(currentDay))
    val end4 = plusDays2(WEEKLY_STEP2, currentDate(currentDay))
    val end5 = plusDays2(WEEKLY_STEP3, currentDate(currentDay))
    val end6 = plusDays2(WEEKLY_STEP4, currentDate(currentDay))
    val end7 = plusDays2(WEEKLY_STEP5, currentDate(currentDay))
    val end8 = plusDays2(WEEKLY_STEP6, currentDate(currentDay))
    val end9 = plusDays2(WEEKLY_STEP7, currentDate(currentDay))
    val end10 = plusDays2(WEEKLY_STEP8, currentDate(currentDay))
    val dayIndex = start1.sundayBasedDayIndex()
    val whole_days_id = "shower"
    val routine1 = Schedule(
        groupId = whole_days_id,
        title = "Shower",
        startDate = start1,
        endDate = end1,
        desc = "Take a cold shower",
        task = getDescTextMap()[whole_days_id] ?: "",
        daysOfWeek = rotateWeekSchedule(dayIndex, getColdShowerSchedules(max(userState.shower, 1f))),
        amount = 1f
    )
    val routine2 = Schedule(
        groupId = whole_days_id,
        title = "Shower",
        startDate = end1,
        endDate = end2,
        desc = "Take a cold shower",
        task = getDescTextMap()[whole_days_id] ?: "",
        daysOfWeek = rotateWeekSchedule(dayIndex, getColdShowerSchedules(max(userState.shower, 2f))),
        amount = 1f
    )
    // This phase runs from day 14 to 35 and routine4 from 35 to 49, so the three- and four-day
    // steps last three and two weeks.
    val routine3 = Schedule(
        groupId = whole_days_id,
        title = "Shower",
        startDate = end2,
        endDate = end5,
        desc = "Take a cold shower",
        task = getDescTextMap()[whole_days_id] ?: "",
        daysOfWeek = rotateWeekSchedule(dayIndex, getColdShowerSchedules(max(userState.shower, 3f))),
        amount = 1f
    )
    val routine4 = Schedule(
        groupId = whole_days_id,
        title = "Shower",
        startDate = end5,
        endDate = end7,
        desc = "Take a cold shower",
        task = getDescTextMap()[whole_days_id] ?: "",
        daysOfWeek = rotateWeekSchedule(dayIndex, getColdShowerSchedules(max(userState.shower, 4f))),
        amount = 1f
    )
    val routine5 = Schedule(
        groupId = whole_days_id,
        title = "Shower",
        startDate = end7,
        endDate = end8,
        desc = "Take a cold shower",
        task = getDescTextMap()[whole_days_id] ?: "",
        daysOfWeek = rotateWeekSchedule(dayIndex, getColdShowerSchedules(max(userState.shower, 5f))),
        amount = 1f
    )
    val routine6 = Schedule(
        groupId = whole_days_id,
        title = "Shower",
        startDate = end8,
        endDate = end9,
        desc = "Take a cold shower",
        task = getDescTextMap()[whole_days_id] ?: "",
        daysOfWeek = rotateWeekSchedule(dayIndex, getColdShowerSchedules(max(userState.shower, 6f))),
        amount = 1f
    )
    // Days 63 to 66. This list is not passed through rotateWeekSchedule; for counts up to 7 it
    // holds every day anyway.
    val routine7 = Schedule(
        groupId = whole_days_id,
        title = "Shower",
        startDate = end9,
        endDate = end10,
        desc = "Take a cold shower",
        task = getDescTextMap()[whole_days_id] ?: "",
        daysOfWeek = getColdShowerSchedules(max(userState.shower, 7f)),
        amount = 1f
    )
    return mutableListOf(
        routine1,
        routine2,
        routine3,
        routine4,
        routine5,
        routine6,
        routine7,
    )
}
