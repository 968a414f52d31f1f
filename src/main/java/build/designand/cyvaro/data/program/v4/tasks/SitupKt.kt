package build.designand.cyvaro.data.program.v4.tasks

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v4.RoutineDifficulty
import build.designand.cyvaro.data.utils.tasks.getDescTextMap
import comparison.pickDate
import dates.currentDate
import dates.plusDays2
import java.time.LocalDate
import weekdays.rotateWeekSchedule
import kotlin.collections.listOf as singletonListOf
import weekdays.sundayBasedDayIndex

fun getSitupRoutine(
    userStates: UserState,
    currentDay: LocalDate,
    difficulty: RoutineDifficulty
): List<Schedule> {
    val mList = mutableListOf<Schedule>()
    mList.addAll(getSitupRoutineEasy(userStates, currentDay))
    return mList
}

/**
 * Builds the sit-up plan: ten phases, one scheduled day each, with the count rising by 10 per
 * phase from 10 to 100.
 */
fun getSitupRoutineEasy(userState: UserState, currentDay: LocalDate): List<Schedule> {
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
    // Phases are 7 days each from the start, except the last, which runs from day 63 to 66. End
    // offsets match the screentime and shower plans.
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

    val whole_days_id = "situp"
    // desc and amount must stay in step, for example "10 sit ups" with 10f, because the text is
    // not derived from the number.
    val routine1 = Schedule(
        groupId = whole_days_id,
        title = "Exercise",
        startDate = start1,
        endDate = end1,
        desc = "10 sit ups",
        task = getDescTextMap()[whole_days_id] ?: "",
        daysOfWeek = rotateWeekSchedule(dayIndex, singletonListOf(4)),
        amount = 10f
    )
    // Each phase schedules a single day index rotated by the start day's dayIndex. The index
    // changes between phases: 4, 4, 2, 3, 3, 3, 4, 4, 6, 0.
    val routine2 = Schedule(
        groupId = whole_days_id,
        title = "Exercise",
        startDate = end1,
        endDate = end2,
        desc = "20 sit ups",
        task = getDescTextMap()[whole_days_id] ?: "",
        daysOfWeek = rotateWeekSchedule(dayIndex, singletonListOf(4)),
        amount = 20f
    )
    val routine3 = Schedule(
        groupId = whole_days_id,
        title = "Exercise",
        startDate = end2,
        endDate = end3,
        desc = "30 sit ups",
        task = getDescTextMap()[whole_days_id] ?: "",
        daysOfWeek = rotateWeekSchedule(dayIndex, singletonListOf(2)),
        amount = 30f
    )
    val routine4 = Schedule(
        groupId = whole_days_id,
        title = "Exercise",
        startDate = end3,
        endDate = end4,
        desc = "40 sit ups",
        task = getDescTextMap()[whole_days_id] ?: "",
        daysOfWeek = rotateWeekSchedule(dayIndex, singletonListOf(3)),
        amount = 40f
    )
    val routine5 = Schedule(
        groupId = whole_days_id,
        title = "Exercise",
        startDate = end4,
        endDate = end5,
        desc = "50 sit ups",
        task = getDescTextMap()[whole_days_id] ?: "",
        daysOfWeek = rotateWeekSchedule(dayIndex, singletonListOf(3)),
        amount = 50f
    )
    val routine6 = Schedule(
        groupId = whole_days_id,
        title = "Exercise",
        startDate = end5,
        endDate = end6,
        desc = "60 sit ups",
        task = getDescTextMap()[whole_days_id] ?: "",
        daysOfWeek = rotateWeekSchedule(dayIndex, singletonListOf(3)),
        amount = 60f
    )
    val routine7 = Schedule(
        groupId = whole_days_id,
        title = "Exercise",
        startDate = end6,
        endDate = end7,
        desc = "70 sit ups",
        task = getDescTextMap()[whole_days_id] ?: "",
        daysOfWeek = rotateWeekSchedule(dayIndex, singletonListOf(4)),
        amount = 70f
    )
    val routine8 = Schedule(
        groupId = whole_days_id,
        title = "Exercise",
        startDate = end7,
        endDate = end8,
        desc = "80 sit ups",
        task = getDescTextMap()[whole_days_id] ?: "",
        daysOfWeek = rotateWeekSchedule(dayIndex, singletonListOf(4)),
        amount = 80f
    )
    val routine9 = Schedule(
        groupId = whole_days_id,
        title = "Exercise",
        startDate = end8,
        endDate = end9,
        desc = "90 sit ups",
        task = getDescTextMap()[whole_days_id] ?: "",
        daysOfWeek = rotateWeekSchedule(dayIndex, singletonListOf(6)),
        amount = 90f
    )
    // Last step, 100 sit ups, over the three days 63 to 66.
    val routine10 = Schedule(
        groupId = whole_days_id,
        title = "Exercise",
        startDate = end9,
        endDate = end10,
        desc = "100 sit ups",
        task = getDescTextMap()[whole_days_id] ?: "",
        daysOfWeek = rotateWeekSchedule(dayIndex, singletonListOf(0)),
        amount = 100f
    )
    // Returned in date order; phase ranges meet end to end with no gaps.
    return mutableListOf(
        routine1,
        routine2,
        routine3,
        routine4,
        routine5,
        routine6,
        routine7,
        routine8,
        routine9,
        routine10,
    )
}
