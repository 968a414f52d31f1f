/*
 * Builds the no-fap task as one Schedule in the Mind category that covers day indices 0 through 6
 * from the start date to week10End. getFapRoutine calls getFapRoutineEasy for whatever difficulty
 * it receives and returns the schedules in a new list.
 */
package build.designand.cyvaro.data.program.v4.tasks

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v4.RoutineDifficulty
import build.designand.cyvaro.data.utils.tasks.getDescTextMap
import dates.addDays
import dates.currentDate
import util.RiseLifeUiUtil.sundayBasedDayIndex
import java.time.LocalDate

fun getFapRoutine(
    userStates: UserState,
    currentDay: LocalDate,
    difficulty: RoutineDifficulty,
): MutableList<Schedule> {
    val list = mutableListOf<Schedule>()
    list.addAll(getFapRoutineEasy(userStates, currentDay))
    return list
}

fun getFapRoutineEasy(userState: UserState, currentDay: LocalDate): MutableList<Schedule> {
    // The start is whichever of currentDay and currentDate(currentDay) is later, so the task
    // cannot begin before the latter date.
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
    // 66 rather than a multiple of 7 is the offset here, and this is the end date the single
    // schedule uses.
    val week10End = addDays(66, currentDate(currentDay))

    val dayIndex = sundayBasedDayIndex(startDate)

    return mutableListOf<Schedule>().apply {
        add(
            Schedule(
                key = "fap",
                category = "Mind",
                startDate = startDate,
                endDate = week10End,
                title = "No fap",
                desc = getDescTextMap()["fap"] ?: "",
                schedule = listOf(0, 1, 2, 3, 4, 5, 6),
                quantity = 1f
            )
        )
    }
}
