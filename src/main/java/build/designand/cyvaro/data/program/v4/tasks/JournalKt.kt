/*
 * Builds the journaling task as a single Mind-category Schedule on all seven day indices, running
 * from the start date to week10End. getJournalRoutine calls getJournalRoutineEasy whatever
 * difficulty it is given and copies the one schedule into a new list.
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

fun getJournalRoutine(
    userStates: UserState,
    currentDay: LocalDate,
    difficulty: RoutineDifficulty,
): MutableList<Schedule> {
    val list = mutableListOf<Schedule>()
    list.addAll(getJournalRoutineEasy(userStates, currentDay))
    return list
}

fun getJournalRoutineEasy(userState: UserState, currentDay: LocalDate): MutableList<Schedule> {
    // Because maxOf returns the later LocalDate, the start is never earlier than
    // currentDate(currentDay); when the two are equal, currentDay is returned.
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
    // 66 days, three more than week9End's 63, is the only offset this task's schedule uses, as its
    // end date.
    val week10End = addDays(66, currentDate(currentDay))

    val dayIndex = sundayBasedDayIndex(startDate)

    return mutableListOf<Schedule>().apply {
        add(
            Schedule(
                key = "journal",
                category = "Mind",
                startDate = startDate,
                endDate = week10End,
                title = "Journaling",
                desc = getDescTextMap()["journal"] ?: "",
                schedule = listOf(0, 1, 2, 3, 4, 5, 6),
                quantity = 1f
            )
        )
    }
}
