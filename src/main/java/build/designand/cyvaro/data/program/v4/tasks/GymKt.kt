/*
 * Builds the gym task as a chain of Schedule phases in which the number of workout days per week
 * and the session length grow over the span up to week10End. getGymRoutine picks one of three
 * builders from the RoutineDifficulty and copies that builder's phases into a new list. Each
 * builder derives the same week-end dates from currentDate(currentDay). Each phase ends on the
 * date the next one starts, so the phases run back to back from startDate to week10End. Day
 * patterns are indices 0 to 6 that are passed through rotateWeekSchedule with the start date's day
 * index. quantity holds the session length in hours and matches each title.
 */
package build.designand.cyvaro.data.program.v4.tasks

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v4.RoutineDifficulty
import build.designand.cyvaro.data.utils.tasks.getDescTextMap
import dates.addDays
import dates.currentDate
import util.RiseLifeUiUtil.rotateWeekSchedule
import util.RiseLifeUiUtil.sundayBasedDayIndex
import java.time.LocalDate

fun getGymRoutine(
    userStates: UserState,
    currentDay: LocalDate,
    difficulty: RoutineDifficulty,
): MutableList<Schedule> {
    val list = mutableListOf<Schedule>()
    // Each of the three RoutineDifficulty constants maps to its own builder, and only the chosen
    // builder's phases are added.
    when (difficulty) {
        RoutineDifficulty.EASY -> {
            list.addAll(getGymRoutineEasy(userStates, currentDay))
        }
        RoutineDifficulty.MEDIUM -> {
            list.addAll(getGymRoutineMedium(userStates, currentDay))
        }
        RoutineDifficulty.DIFFICULT -> {
            list.addAll(getGymRoutineDifficult(userStates, currentDay))
        }
    }
    return list
}

fun getGymRoutineDifficult(userState: UserState, currentDay: LocalDate): MutableList<Schedule> {
    // The first phase starts at the later of the two dates, but every week end below counts from
    // currentDate(currentDay). If currentDay is the later date, the first phase is shorter than
    // its nominal span.
    val startDate = maxOf(currentDay, currentDate(currentDay))

    val week1End = addDays(7, currentDate(currentDay))
    val week2End = addDays(14, currentDate(currentDay))
    val week3End = addDays(21, currentDate(currentDay))
    val week4End = addDays(28, currentDate(currentDay))
    val week5End = addDays(35, currentDate(currentDay))
    val week6End = addDays(42, currentDate(currentDay))
    val week7End = addDays(49, currentDate(currentDay))
    val week8End = addDays(56, currentDate(currentDay))
    val week9End = addDays(63, currentDate(currentDay))
    // The offsets step by 7 up to 63 and then jump to 66, so each builder's final phase spans the
    // three days from week9End to week10End.
    val week10End = addDays(66, currentDate(currentDay))

    // dayIndex comes from startDate, and every rotateWeekSchedule call in this builder uses it, so
    // all phases share one rotation.
    val dayIndex = sundayBasedDayIndex(startDate)

    // Difficult phases run 1 hour on 3 days a week until week5End, then on 4 days until week8End,
    // then 1.5 hours on 5 days until week9End and on 1 day until week10End. Unlike the other two
    // builders, it starts straight at three weekly sessions.
    return mutableListOf<Schedule>().apply {
        add(
            Schedule(
                key = "gym",
                category = "Exercise",
                startDate = startDate,
                endDate = week5End,
                title = "1 hour gym workout",
                desc =  getDescTextMap()["gym"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(2, 4, 5)),
                quantity = 1f
            )
        )
        // This phase starts exactly at the previous phase's endDate, so the two phases meet at
        // week5End.
        add(
            Schedule(
                key = "gym",
                category = "Exercise",
                startDate = week5End,
                endDate = week8End,
                title = "1 hour gym workout",
                desc =  getDescTextMap()["gym"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(1, 2, 5, 6)),
                quantity = 1f
            )
        )
        // The session length steps up here: the title says 1.5 hours, quantity is 1.5f, and five
        // of the seven day indices are used.
        add(
            Schedule(
                key = "gym",
                category = "Exercise",
                startDate = week8End,
                endDate = week9End,
                title = "1.5 hour gym workout",
                desc =  getDescTextMap()["gym"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(0, 1, 3, 4, 6)),
                quantity = 1.5f
            )
        )
        // The last phase uses the single index 1 for the short span after week9End.
        add(
            Schedule(
                key = "gym",
                category = "Exercise",
                startDate = week9End,
                endDate = week10End,
                title = "1.5 hour gym workout",
                desc =  getDescTextMap()["gym"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(1)),
                quantity = 1.5f
            )
        )
    }
}

/**
 * Easy ramps up most gently: 30 minutes on 2 days in the first week, then 1 hour on 2, 3 and 4
 * days, then 1.5 hours on 4 days and finally on 1 day. Its phases end at week1End, week2End,
 * week5End, week8End, week9End and week10End.
 */
fun getGymRoutineEasy(userState: UserState, currentDay: LocalDate): MutableList<Schedule> {
    val startDate = maxOf(currentDay, currentDate(currentDay))

    val week1End = addDays(7, currentDate(currentDay))
    val week2End = addDays(14, currentDate(currentDay))
    val week3End = addDays(21, currentDate(currentDay))
    val week4End = addDays(28, currentDate(currentDay))
    val week5End = addDays(35, currentDate(currentDay))
    val week6End = addDays(42, currentDate(currentDay))
    val week7End = addDays(49, currentDate(currentDay))
    val week8End = addDays(56, currentDate(currentDay))
    val week9End = addDays(63, currentDate(currentDay))
    val week10End = addDays(66, currentDate(currentDay))

    val dayIndex = sundayBasedDayIndex(startDate)

    return mutableListOf<Schedule>().apply {
        // This is the only phase with half-hour sessions; quantity 0.5f matches the 30 minutes in
        // the title.
        add(
            Schedule(
                key = "gym",
                category = "Exercise",
                startDate = startDate,
                endDate = week1End,
                title = "30 minutes gym workout",
                desc =  getDescTextMap()["gym"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(3, 4)),
                quantity = 0.5f
            )
        )
        add(
            Schedule(
                key = "gym",
                category = "Exercise",
                startDate = week1End,
                endDate = week2End,
                title = "1 hour gym workout",
                desc =  getDescTextMap()["gym"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(1, 5)),
                quantity = 1f
            )
        )
        add(
            Schedule(
                key = "gym",
                category = "Exercise",
                startDate = week2End,
                endDate = week5End,
                title = "1 hour gym workout",
                desc = getDescTextMap()["gym"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(1, 2, 5)),
                quantity = 1f
            )
        )
        add(
            Schedule(
                key = "gym",
                category = "Exercise",
                startDate = week5End,
                endDate = week8End,
                title = "1 hour gym workout",
                desc = getDescTextMap()["gym"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(1, 2, 5, 6)),
                quantity = 1f
            )
        )
        // Compared with the same span in the difficult builder, this phase drops index 6 and keeps
        // four weekly 1.5-hour sessions.
        add(
            Schedule(
                key = "gym",
                category = "Exercise",
                startDate = week8End,
                endDate = week9End,
                title = "1.5 hour gym workout",
                desc = getDescTextMap()["gym"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(0, 1, 3, 4)),
                quantity = 1.5f
            )
        )
        add(
            Schedule(
                key = "gym",
                category = "Exercise",
                startDate = week9End,
                endDate = week10End,
                title = "1.5 hour gym workout",
                desc = getDescTextMap()["gym"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(1)),
                quantity = 1.5f
            )
        )
    }
}

/**
 * Medium starts with a single 1-hour day in the first week, then 3 days until week5End and 4 days
 * until week6End. It keeps those 4 days at 1.5 hours until week8End.
 */
fun getGymRoutineMedium(userState: UserState, currentDay: LocalDate): MutableList<Schedule> {
    val startDate = maxOf(currentDay, currentDate(currentDay))

    val week1End = addDays(7, currentDate(currentDay))
    val week2End = addDays(14, currentDate(currentDay))
    val week3End = addDays(21, currentDate(currentDay))
    val week4End = addDays(28, currentDate(currentDay))
    val week5End = addDays(35, currentDate(currentDay))
    val week6End = addDays(42, currentDate(currentDay))
    val week7End = addDays(49, currentDate(currentDay))
    val week8End = addDays(56, currentDate(currentDay))
    val week9End = addDays(63, currentDate(currentDay))
    val week10End = addDays(66, currentDate(currentDay))

    val dayIndex = sundayBasedDayIndex(startDate)

    return mutableListOf<Schedule>().apply {
        add(
            Schedule(
                key = "gym",
                category = "Exercise",
                startDate = startDate,
                endDate = week1End,
                title = "1 hour gym workout",
                desc =  getDescTextMap()["gym"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(2)),
                quantity = 1f
            )
        )
        add(
            Schedule(
                key = "gym",
                category = "Exercise",
                startDate = week1End,
                endDate = week5End,
                title = "1 hour gym workout",
                desc =  getDescTextMap()["gym"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(1, 2, 5)),
                quantity = 1f
            )
        )
        add(
            Schedule(
                key = "gym",
                category = "Exercise",
                startDate = week5End,
                endDate = week6End,
                title = "1 hour gym workout",
                desc =  getDescTextMap()["gym"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(1, 2, 5, 6)),
                quantity = 1f
            )
        )
        // The day pattern is the same as the phase before; only the session length changes, from
        // 1f to 1.5f hours.
        add(
            Schedule(
                key = "gym",
                category = "Exercise",
                startDate = week6End,
                endDate = week8End,
                title = "1.5 hour gym workout",
                desc =  getDescTextMap()["gym"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(1, 2, 5, 6)),
                quantity = 1.5f
            )
        )
        // From week8End on, Medium uses the same patterns and quantities as
        // getGymRoutineDifficult.
        add(
            Schedule(
                key = "gym",
                category = "Exercise",
                startDate = week8End,
                endDate = week9End,
                title = "1.5 hour gym workout",
                desc =  getDescTextMap()["gym"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(0, 1, 3, 4, 6)),
                quantity = 1.5f
            )
        )
        add(
            Schedule(
                key = "gym",
                category = "Exercise",
                startDate = week9End,
                endDate = week10End,
                title = "1.5 hour gym workout",
                desc =  getDescTextMap()["gym"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(1)),
                quantity = 1.5f
            )
        )
    }
}
