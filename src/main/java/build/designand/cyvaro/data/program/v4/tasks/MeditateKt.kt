package build.designand.cyvaro.data.program.v4.tasks

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v4.RoutineDifficulty
import build.designand.cyvaro.data.utils.tasks.getDescTextMap
import dates.addDays
import dates.currentDate
import weekplan.rotateWeekSchedule
import weekplan.sundayBasedDayIndex
import java.time.LocalDate

/**
 * Every difficulty level gets the same easy plan.
 */
fun getMeditateRoutine(
    userStates: UserState,
    currentDay: LocalDate,
    difficulty: RoutineDifficulty,
): MutableList<Schedule> {
    val list = mutableListOf<Schedule>()
    list.addAll(getMeditateRoutineEasy(userStates, currentDay))
    return list
}

/**
 * Session length rises from 5 or 10 minutes to 25. Difficulty equals the minutes, e.g. "Meditate
 * 15 mins" has difficulty 15f.
 */
fun getMeditateRoutineEasy(userState: UserState, currentDay: LocalDate): MutableList<Schedule> {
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

    val dayIndex = startDate.sundayBasedDayIndex()

    return mutableListOf<Schedule>().apply {
        // The first week depends on userState.meditate. Only values strictly above 20 give 10
        // minutes, so exactly 20 still gets 5. The description and the difficulty test the same
        // condition and must change together.
        add(
            Schedule(
                path = "meditate",
                category = "Mind",
                startDit = startDate,
                endDit = week1End,
                description = if (userState.meditate > 20f) "Meditate 10 mins" else "Meditate 5 mins",
                about = getDescTextMap()["meditate"] ?: "",
                weekdays = dayIndex.rotateWeekSchedule(listOf(0, 2, 4, 6)),
                difficulty = if (userState.meditate > 20f) 10f else 5f
            )
        )
        // From week1End onward the session length no longer depends on userState.
        add(
            Schedule(
                path = "meditate",
                category = "Mind",
                startDit = week1End,
                endDit = week2End,
                description = "Meditate 10 mins",
                about = getDescTextMap()["meditate"] ?: "",
                weekdays = dayIndex.rotateWeekSchedule(listOf(1, 3, 5, 6)),
                difficulty = 10f
            )
        )
        add(
            Schedule(
                path = "meditate",
                category = "Mind",
                startDit = week2End,
                endDit = week3End,
                description = "Meditate 15 mins",
                about = getDescTextMap()["meditate"] ?: "",
                weekdays = dayIndex.rotateWeekSchedule(listOf(1, 3, 5, 6)),
                difficulty = 15f
            )
        )
        // This span runs three weeks, from week3End to week6End.
        add(
            Schedule(
                path = "meditate",
                category = "Mind",
                startDit = week3End,
                endDit = week6End,
                description = "Meditate 20 mins",
                about = getDescTextMap()["meditate"] ?: "",
                weekdays = dayIndex.rotateWeekSchedule(listOf(1, 3, 5, 6)),
                difficulty = 20f
            )
        )
        // The final span lists all seven days, without rotation. It runs from week6End to
        // week10End, 24 days (66 − 42).
        add(
            Schedule(
                path = "meditate",
                category = "Mind",
                startDit = week6End,
                endDit = week10End,
                description = "Meditate 25 mins",
                about = getDescTextMap()["meditate"] ?: "",
                weekdays = listOf(0, 1, 2, 3, 4, 5, 6),
                difficulty = 25f
            )
        )
    }
}
