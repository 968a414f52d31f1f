/*
 * Builds the meditation task as five back-to-back Schedule phases whose session length rises from
 * 5 or 10 minutes to 25 minutes. getMeditateRoutine calls getMeditateRoutineEasy for every
 * difficulty. The first four phases run on four days a week, with their patterns passed through
 * rotateWeekSchedule using the start date's day index. The last phase runs on all seven indices
 * without rotation. Here quantity counts minutes and equals the number in each title.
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

fun getMeditateRoutine(
    userStates: UserState,
    currentDay: LocalDate,
    difficulty: RoutineDifficulty,
): MutableList<Schedule> {
    val list = mutableListOf<Schedule>()
    list.addAll(getMeditateRoutineEasy(userStates, currentDay))
    return list
}

fun getMeditateRoutineEasy(userState: UserState, currentDay: LocalDate): MutableList<Schedule> {
    // The later of currentDay and currentDate(currentDay) is taken, while the phase boundaries
    // below count from currentDate(currentDay).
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
    // week10End uses 66, three days past week9End, and it closes the final phase.
    val week10End = addDays(66, currentDate(currentDay))

    val dayIndex = sundayBasedDayIndex(startDate)

    return mutableListOf<Schedule>().apply {
        add(
            Schedule(
                key = "meditate",
                category = "Mind",
                startDate = startDate,
                endDate = week1End,
                title = if (userState.meditate > 20f) "Meditate 10 mins" else "Meditate 5 mins",
                desc = getDescTextMap()["meditate"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(0, 2, 4, 6)),
                quantity = if (userState.meditate > 20f) 10f else 5f
            )
        )
        // From week1End on, the length no longer depends on userState, and the days switch from 0,
        // 2, 4, 6 to 1, 3, 5, 6.
        add(
            Schedule(
                key = "meditate",
                category = "Mind",
                startDate = week1End,
                endDate = week2End,
                title = "Meditate 10 mins",
                desc = getDescTextMap()["meditate"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(1, 3, 5, 6)),
                quantity = 10f
            )
        )
        add(
            Schedule(
                key = "meditate",
                category = "Mind",
                startDate = week2End,
                endDate = week3End,
                title = "Meditate 15 mins",
                desc = getDescTextMap()["meditate"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(1, 3, 5, 6)),
                quantity = 15f
            )
        )
        // This phase spans three weeks, from week3End to week6End, at 20 minutes.
        add(
            Schedule(
                key = "meditate",
                category = "Mind",
                startDate = week3End,
                endDate = week6End,
                title = "Meditate 20 mins",
                desc = getDescTextMap()["meditate"] ?: "",
                schedule = rotateWeekSchedule(dayIndex, listOf(1, 3, 5, 6)),
                quantity = 20f
            )
        )
        // The final phase covers offsets 42 to 66, a span of 24 days, at 25 minutes on every day
        // index without rotation.
        add(
            Schedule(
                key = "meditate",
                category = "Mind",
                startDate = week6End,
                endDate = week10End,
                title = "Meditate 25 mins",
                desc = getDescTextMap()["meditate"] ?: "",
                schedule = listOf(0, 1, 2, 3, 4, 5, 6),
                quantity = 25f
            )
        )
    }
}
