/*
 * Builds a ten-phase sit-up plan whose repetition count rises by 10 each phase, from 10 to 100.
 * getSitupRoutine delegates to getSitupRoutineEasy, which computes consecutive windows from fixed
 * day offsets of currentDate(currentDay). Each phase gets a single-entry day list rotated by
 * dayIndex. The quantity always equals the number in the title, and every phase uses the "situp"
 * key, the Exercise category and the same description lookup.
 */
package build.designand.cyvaro.data.program.v4.tasks

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v4.RoutineDifficulty
import build.designand.cyvaro.data.utils.tasks.getDescTextMap
import dates.currentDate
import dates.addDays
import java.time.LocalDate
import util.RiseLifeUiUtil.rotateWeekSchedule
import util.RiseLifeUiUtil.sundayBasedDayIndex

/**
 * Copies the phases from getSitupRoutineEasy into a fresh mutable list, keeping their order.
 */
fun getSitupRoutine(
    userStates: UserState,
    currentDay: LocalDate,
    difficulty: RoutineDifficulty
): List<Schedule> {
    val mList = mutableListOf<Schedule>()
    mList.addAll(getSitupRoutineEasy(userStates, currentDay))
    return mList
}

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
    // start1 is the later of currentDay and currentDate(currentDay). The end dates come from
    // currentDate(currentDay), and dayIndex comes from start1.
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
    // Steps are 7 days apart through 63, but end10 is at 66, so the 100 sit-up phase spans only
    // three days.
    val end10 = addDays(WEEKLY_STEP8, currentDate(currentDay))
    val dayIndex = sundayBasedDayIndex(start1)

    // The windows chain with no gaps or overlaps: each phase starts at the previous phase's
    // endDate, and every one of end1 through end10 is used. A missing "situp" description entry
    // leaves desc empty.
    val whole_days_id = "situp"
    // Before rotation, the single index for each phase is 4, 4, 2, 3, 3, 3, 4, 4, 6 and 0, in
    // phase order. Title text and quantity are written out separately, so changing a count means
    // editing both.
    val routine1 = Schedule(
        key = whole_days_id,
        category = "Exercise",
        startDate = start1,
        endDate = end1,
        title = "10 sit ups",
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(dayIndex, listOf(4)),
        quantity = 10f
    )
    val routine2 = Schedule(
        key = whole_days_id,
        category = "Exercise",
        startDate = end1,
        endDate = end2,
        title = "20 sit ups",
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(dayIndex, listOf(4)),
        quantity = 20f
    )
    // Third phase: the index moves to 2, while the count rises to 30.
    val routine3 = Schedule(
        key = whole_days_id,
        category = "Exercise",
        startDate = end2,
        endDate = end3,
        title = "30 sit ups",
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(dayIndex, listOf(2)),
        quantity = 30f
    )
    val routine4 = Schedule(
        key = whole_days_id,
        category = "Exercise",
        startDate = end3,
        endDate = end4,
        title = "40 sit ups",
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(dayIndex, listOf(3)),
        quantity = 40f
    )
    val routine5 = Schedule(
        key = whole_days_id,
        category = "Exercise",
        startDate = end4,
        endDate = end5,
        title = "50 sit ups",
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(dayIndex, listOf(3)),
        quantity = 50f
    )
    val routine6 = Schedule(
        key = whole_days_id,
        category = "Exercise",
        startDate = end5,
        endDate = end6,
        title = "60 sit ups",
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(dayIndex, listOf(3)),
        quantity = 60f
    )
    val routine7 = Schedule(
        key = whole_days_id,
        category = "Exercise",
        startDate = end6,
        endDate = end7,
        title = "70 sit ups",
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(dayIndex, listOf(4)),
        quantity = 70f
    )
    val routine8 = Schedule(
        key = whole_days_id,
        category = "Exercise",
        startDate = end7,
        endDate = end8,
        title = "80 sit ups",
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(dayIndex, listOf(4)),
        quantity = 80f
    )
    // Ninth phase: a single index 6 before rotation, for 90 sit ups over a full seven-day window.
    val routine9 = Schedule(
        key = whole_days_id,
        category = "Exercise",
        startDate = end8,
        endDate = end9,
        title = "90 sit ups",
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(dayIndex, listOf(6)),
        quantity = 90f
    )
    // The final phase uses index 0 and the short three-day window from end9 to end10.
    val routine10 = Schedule(
        key = whole_days_id,
        category = "Exercise",
        startDate = end9,
        endDate = end10,
        title = "100 sit ups",
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(dayIndex, listOf(0)),
        quantity = 100f
    )
    // All ten phases are returned in startDate order.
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
