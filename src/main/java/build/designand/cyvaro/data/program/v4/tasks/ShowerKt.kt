/*
 * Builds a cold-shower plan whose number of scheduled days per week rises to seven across seven
 * phases over roughly nine and a half weeks. getShowerRoutine delegates to getShowerRoutineEasy,
 * which computes phase boundaries as fixed day offsets from currentDate(currentDay). For each
 * phase, it raises userState.shower to that phase's minimum before getColdShowerSchedules turns
 * the count into a list of day indices. Every phase has the same key, title and description
 * lookup, and a quantity of 1.
 */
package build.designand.cyvaro.data.program.v4.tasks

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v4.RoutineDifficulty
import build.designand.cyvaro.data.utils.tasks.getDescTextMap
import dates.currentDate
import dates.addDays
import java.time.LocalDate
import kotlin.math.max
import util.RiseLifeUiUtil.rotateWeekSchedule
import util.RiseLifeUiUtil.sundayBasedDayIndex

/**
 * Copies the phases from getShowerRoutineEasy into a fresh mutable list, keeping their order.
 */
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
 * Exact whole values 1 through 7 return that many indices. Any other value, such as 0, 2.5 or 8,
 * falls through to the five-index default. For example, 3f gives 0, 2 and 4, spreading the days
 * across the week.
 */
private fun getColdShowerSchedules(value: Float): List<Int> =
    when (value) {
        1f -> listOf(6)
        2f -> listOf(0, 3)
        3f -> listOf(0, 2, 4)
        4f -> listOf(0, 1, 3, 4)
        5f -> listOf(0, 1, 2, 3, 4)
        6f -> listOf(0, 1, 2, 3, 4, 5)
        7f -> listOf(0, 1, 2, 3, 4, 5, 6)
        else -> listOf(0, 1, 2, 3, 4)
    }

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
    // start1 is the later of currentDay and currentDate(currentDay). The end dates are offsets
    // from currentDate(currentDay), while dayIndex comes from start1.
    val start1 = maxOf(currentDay, currentDate(currentDay))
    val end1 = addDays(WEEKLY_STEP, currentDate(currentDay))
    val end2 = addDays(WEEKLY_MEDIUM_STEP, currentDate(currentDay))
    val end3 = addDays(WEEKLY_MEDIUM_STEP2, currentDate(currentDay))
    val end4 = addDays(WEEKLY_STEP2, currentDate(currentDay))
    val end5 = addDays(WEEKLY_STEP3, currentDate(currentDay))
    val end6 = addDays(WEEKLY_STEP4, currentDate(currentDay))
    val end7 = addDays(WEEKLY_STEP5, currentDate(currentDay))
    val end8 = addDays(WEEKLY_STEP6, currentDate(currentDay))
    val end9 = addDays(WEEKLY_STEP7, currentDate(currentDay))
    // Steps grow by 7 days up to 63, but end10 is at 66, so the final phase spans only three days.
    val end10 = addDays(WEEKLY_STEP8, currentDate(currentDay))
    val dayIndex = sundayBasedDayIndex(start1)
    // The windows are start1 to end1, end1 to end2, end2 to end5, end5 to end7, end7 to end8, end8
    // to end9 and end9 to end10. This makes the third phase three weeks long and the fourth two
    // weeks long. If getDescTextMap has no "shower" entry, desc is empty.
    val whole_days_id = "shower"
    // max floors the day count at each phase's minimum, so a higher stored shower value holds that
    // count through the earlier phases. For example, shower 4 gives four days in phases one to
    // four, then 5, 6 and 7. A non-whole value such as 2.5 gives five days in the first two phases
    // but three in the third, where max returns 3.
    val routine1 = Schedule(
        key = whole_days_id,
        category = "Shower",
        startDate = start1,
        endDate = end1,
        title = "Take a cold shower",
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(dayIndex, getColdShowerSchedules(max(userState.shower, 1f))),
        quantity = 1f
    )
    val routine2 = Schedule(
        key = whole_days_id,
        category = "Shower",
        startDate = end1,
        endDate = end2,
        title = "Take a cold shower",
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(dayIndex, getColdShowerSchedules(max(userState.shower, 2f))),
        quantity = 1f
    )
    val routine3 = Schedule(
        key = whole_days_id,
        category = "Shower",
        startDate = end2,
        endDate = end5,
        title = "Take a cold shower",
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(dayIndex, getColdShowerSchedules(max(userState.shower, 3f))),
        quantity = 1f
    )
    val routine4 = Schedule(
        key = whole_days_id,
        category = "Shower",
        startDate = end5,
        endDate = end7,
        title = "Take a cold shower",
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(dayIndex, getColdShowerSchedules(max(userState.shower, 4f))),
        quantity = 1f
    )
    val routine5 = Schedule(
        key = whole_days_id,
        category = "Shower",
        startDate = end7,
        endDate = end8,
        title = "Take a cold shower",
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(dayIndex, getColdShowerSchedules(max(userState.shower, 5f))),
        quantity = 1f
    )
    val routine6 = Schedule(
        key = whole_days_id,
        category = "Shower",
        startDate = end8,
        endDate = end9,
        title = "Take a cold shower",
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(dayIndex, getColdShowerSchedules(max(userState.shower, 6f))),
        quantity = 1f
    )
    // The last phase's count is at least 7. Exactly 7 gives every index, while a larger value
    // falls to the five-index default. This list is not rotated by dayIndex.
    val routine7 = Schedule(
        key = whole_days_id,
        category = "Shower",
        startDate = end9,
        endDate = end10,
        title = "Take a cold shower",
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = getColdShowerSchedules(max(userState.shower, 7f)),
        quantity = 1f
    )
    // Phases are returned in startDate order.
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
