/*
 * Builds a push-up program of ten back-to-back Schedule blocks in the Exercise category, with the
 * count rising by 10 per block from 10 to 100. getPushupRoutine picks the easy, medium or
 * difficult builder from the RoutineDifficulty value. All three builders produce the same dates,
 * titles and quantities. They differ only in the one-element day index list each block passes to
 * RiseLifeUiUtil.rotateWeekSchedule, together with the sundayBasedDayIndex of the start date. The
 * block edges are currentDate(currentDay) plus offsets 7 through 63 in steps of 7, then 66.
 */
package build.designand.cyvaro.data.program.v4.tasks

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v4.RoutineDifficulty
import build.designand.cyvaro.data.utils.tasks.getDescTextMap
import dates.addDays
import dates.currentDate
import java.time.LocalDate
import util.RiseLifeUiUtil

/**
 * Puts the chosen builder's blocks into a fresh list; every branch passes the same userStates and
 * currentDay, so only the difficulty decides which index pattern is used.
 */
fun getPushupRoutine(
    userStates: UserState, currentDay: LocalDate, difficulty: RoutineDifficulty
): List<Schedule> {
    val schedules = mutableListOf<Schedule>()
    when (difficulty) {
        RoutineDifficulty.EASY -> schedules.addAll(getPushupRoutineEasy(userStates, currentDay))
        RoutineDifficulty.MEDIUM -> schedules.addAll(getPushupRoutineMedium(userStates, currentDay))
        RoutineDifficulty.DIFFICULT -> schedules.addAll(getPushupRoutineDifficult(userStates, currentDay))
    }
    return schedules
}


/**
 * The per-block day indices here are 0, 3, 6, 6, 6, 3, 3, 3, 5, 2; getPushupRoutineMedium uses
 * exactly the same values, so the two builders return equal lists.
 */
fun getPushupRoutineDifficult(userState: UserState, currentDay: LocalDate): List<Schedule> {
    // Only the first block starts here, at the later of currentDay and currentDate(currentDay);
    // date2 through endDate are offset from currentDate(currentDay) directly.
    var startDate = maxOf(currentDay, currentDate(currentDay))
    val categoryJoga = "Exercise"
    val name = "pushup"
    // The offsets step by 7 up to 63, giving nine blocks with a 7-day offset gap and a final block
    // from date10 to endDate with a gap of 3.
    val date2 = addDays(7, currentDate(currentDay))
    val date3 = addDays(14, currentDate(currentDay))
    val date4 = addDays(21, currentDate(currentDay))
    val date5 = addDays(28, currentDate(currentDay))
    val date6 = addDays(35, currentDate(currentDay))
    val date7 = addDays(42, currentDate(currentDay))
    val date8 = addDays(49, currentDate(currentDay))
    val date9 = addDays(56, currentDate(currentDay))
    val date10 = addDays(63, currentDate(currentDay))
    val endDate = addDays(66, currentDate(currentDay))

//    determine the day of the week index to start the schedule
    val dayOfWeek = RiseLifeUiUtil.sundayBasedDayIndex(startDate)


    val schedules = mutableListOf<Schedule>()
    // dayOfWeek is computed once from startDate and passed to every rotateWeekSchedule call, so
    // all ten index lists are shifted against the same starting weekday; a missing "pushup" entry
    // in getDescTextMap gives an empty desc instead of null.
    schedules.add(
        Schedule(
            key = name,
            category = categoryJoga,
            startDate = startDate,
            endDate = date2,
            title = "10 push ups",
            desc = getDescTextMap()[name] ?: "",
            schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(0)),
            quantity = 10f,
        ))

    // The title string and quantity are written separately in every block, so changing a count
    // means editing both, unlike the pray blocks that derive the title from the quantity.
    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date2,
        endDate = date3,
        title = "20 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(3)),
        quantity = 20f,
    ))

    // In this builder and the medium one the 30 block uses index 6; the easy builder uses 3 here.
    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date3,
        endDate = date4,
        title = "30 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(6)),
        quantity = 30f,
    ))


    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date4,
        endDate = date5,
        title = "40 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(6)),
        quantity = 40f,
    ))


    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date5,
        endDate = date6,
        title = "50 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(6)),
        quantity = 50f,
    ))

    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date6,
        endDate = date7,
        title = "60 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(3)),
        quantity = 60f,
    ))

    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date7,
        endDate = date8,
        title = "70 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(3)),
        quantity = 70f,
    ))

    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date8,
        endDate = date9,
        title = "80 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(3)),
        quantity = 80f,
    ))


    // The 90 block uses index 5 here and in the medium builder, but index 6 in the easy builder.
    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date9,
        endDate = date10,
        title = "90 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(5)),
        quantity = 90f,
    ))


    // The final 100 block runs from date10 (offset 63) to endDate (offset 66) with index 2, the
    // same in all three builders.
    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date10,
        endDate = endDate,
        title = "100 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(2)),
        quantity = 100f,
    ))
    return schedules
}

/**
 * Uses the same dates, titles and quantities as the other builders; its index list is 0, 3, 3, 6,
 * 6, 3, 3, 3, 6, 2, which differs from the medium and difficult lists only at the 30 block (3
 * instead of 6) and the 90 block (6 instead of 5).
 */
fun getPushupRoutineEasy(userState: UserState, currentDay: LocalDate): List<Schedule> {
    // As in the other builders, only the first block starts at this later-of date; the remaining
    // edges use currentDate(currentDay) plus fixed offsets.
    var startDate = maxOf(currentDay, currentDate(currentDay))
    val categoryJoga = "Exercise"

    val name = "pushup"

    val date2 = addDays(7, currentDate(currentDay))
    val date3 = addDays(14, currentDate(currentDay))
    val date4 = addDays(21, currentDate(currentDay))
    val date5 = addDays(28, currentDate(currentDay))
    val date6 = addDays(35, currentDate(currentDay))
    val date7 = addDays(42, currentDate(currentDay))
    val date8 = addDays(49, currentDate(currentDay))
    val date9 = addDays(56, currentDate(currentDay))
    val date10 = addDays(63, currentDate(currentDay))
    val endDate = addDays(66, currentDate(currentDay))
//    determine the day of the week index to start the schedule
    val dayOfWeek = RiseLifeUiUtil.sundayBasedDayIndex(startDate)


    val schedules = mutableListOf<Schedule>()
    // The first block always passes index 0 for 10 push ups, in every difficulty.
    schedules.add(
        Schedule(
            key = name,
            category = categoryJoga,
            startDate = startDate,
            endDate = date2,
            title = "10 push ups",
            desc = getDescTextMap()[name] ?: "",
            schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(0)),
            quantity = 10f,
        ))

    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date2,
        endDate = date3,
        title = "20 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(3)),
        quantity = 20f,
    ))

    // The 30 block is where easy first differs: index 3, against 6 in the medium and difficult
    // builders.
    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date3,
        endDate = date4,
        title = "30 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(3)),
        quantity = 30f,
    ))


    // From the 40 block through the 80 block the indices (6, 6, 3, 3, 3) match the other two
    // builders.
    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date4,
        endDate = date5,
        title = "40 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(6)),
        quantity = 40f,
    ))


    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date5,
        endDate = date6,
        title = "50 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(6)),
        quantity = 50f,
    ))

    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date6,
        endDate = date7,
        title = "60 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(3)),
        quantity = 60f,
    ))

    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date7,
        endDate = date8,
        title = "70 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(3)),
        quantity = 70f,
    ))

    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date8,
        endDate = date9,
        title = "80 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(3)),
        quantity = 80f,
    ))


    // The 90 block is the second and last difference: index 6 here, against 5 in the medium and
    // difficult builders.
    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date9,
        endDate = date10,
        title = "90 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(6)),
        quantity = 90f,
    ))


    // The last block runs over the offset gap of 3 from date10 to endDate with index 2, like the
    // other builders.
    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date10,
        endDate = endDate,
        title = "100 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(2)),
        quantity = 100f,
    ))
    return schedules
}

/**
 * Returns blocks equal to getPushupRoutineDifficult: every date, title, quantity and day index (0,
 * 3, 6, 6, 6, 3, 3, 3, 5, 2) matches, so any change that should make medium differ has to be made
 * here on its own.
 */
fun getPushupRoutineMedium(userState: UserState, currentDay: LocalDate): List<Schedule> {
    // The start is the later of currentDay and currentDate(currentDay), and dayOfWeek is derived
    // from it, so the rotation depends on that choice, not on date2 or later edges.
    var startDate = maxOf(currentDay, currentDate(currentDay))
    val categoryJoga = "Exercise"

    val name = "pushup"
    val date2 = addDays(7, currentDate(currentDay))
    val date3 = addDays(14, currentDate(currentDay))
    val date4 = addDays(21, currentDate(currentDay))
    val date5 = addDays(28, currentDate(currentDay))
    val date6 = addDays(35, currentDate(currentDay))
    val date7 = addDays(42, currentDate(currentDay))
    val date8 = addDays(49, currentDate(currentDay))
    val date9 = addDays(56, currentDate(currentDay))
    val date10 = addDays(63, currentDate(currentDay))
    val endDate = addDays(66, currentDate(currentDay))

//    determine the day of the week index to start the schedule
    val dayOfWeek = RiseLifeUiUtil.sundayBasedDayIndex(startDate)


    val schedules = mutableListOf<Schedule>()
    schedules.add(
        Schedule(
            key = name,
            category = categoryJoga,
            startDate = startDate,
            endDate = date2,
            title = "10 push ups",
            desc = getDescTextMap()[name] ?: "",
            schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(0)),
            quantity = 10f,
        ))

    // The 20 block passes index 3, the same as in both other builders.
    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date2,
        endDate = date3,
        title = "20 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(3)),
        quantity = 20f,
    ))

    // Index 6 for the 30 block matches the difficult builder; the easy builder uses 3 here.
    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date3,
        endDate = date4,
        title = "30 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(6)),
        quantity = 30f,
    ))


    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date4,
        endDate = date5,
        title = "40 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(6)),
        quantity = 40f,
    ))


    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date5,
        endDate = date6,
        title = "50 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(6)),
        quantity = 50f,
    ))

    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date6,
        endDate = date7,
        title = "60 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(3)),
        quantity = 60f,
    ))

    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date7,
        endDate = date8,
        title = "70 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(3)),
        quantity = 70f,
    ))

    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date8,
        endDate = date9,
        title = "80 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(3)),
        quantity = 80f,
    ))


    // Index 5 for the 90 block matches the difficult builder; the easy builder uses 6.
    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date9,
        endDate = date10,
        title = "90 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(5)),
        quantity = 90f,
    ))


    // Ends the program at endDate (offset 66) with 100 push ups on index 2; no block follows, so
    // dates after endDate have no push-up schedule from this builder.
    schedules.add(Schedule(
        key = name,
        category = categoryJoga,
        startDate = date10,
        endDate = endDate,
        title = "100 push ups",
        desc = getDescTextMap()[name] ?: "",
        schedule = RiseLifeUiUtil.rotateWeekSchedule(dayOfWeek, listOf(2)),
        quantity = 100f,
    ))
    // The list always holds exactly ten blocks in date order, from 10 to 100 push ups.
    return schedules
}
