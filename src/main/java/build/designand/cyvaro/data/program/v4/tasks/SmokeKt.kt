/*
 * Produces the no-smoking habit as one Schedule that covers the whole program window on every day
 * of the week, with getSmokeRoutine returning a fresh list copied from getSmokeRoutineEasy.
 */
@file:JvmName("SmokeKt")

package build.designand.cyvaro.data.program.v4.tasks

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v4.RoutineDifficulty
import build.designand.cyvaro.data.utils.tasks.descTextMap
import dates.currentDate
import java.time.LocalDate
import util.RiseLifeUiUtil.sundayBasedDayIndex

fun getSmokeRoutine(userStates: UserState, currentDay: LocalDate, difficulty: RoutineDifficulty): List<Schedule>{
    val taskRoutine = mutableListOf<Schedule>()

    taskRoutine.addAll(getSmokeRoutineEasy(userStates, currentDay))

    return taskRoutine
}

fun getSmokeRoutineEasy(
    userState: UserState,
    currentDay: LocalDate,
): List<Schedule> {
    // The start is the later of currentDay and currentDate(currentDay), cast back to LocalDate.
    // Only date10, 66 days after currentDate(currentDay), is used as the end.
    val date0 = kotlin.comparisons.maxOf(currentDay, currentDate(currentDay)) as LocalDate
    val date1 = currentDate(currentDay).plusDays(7)
    val date2 = currentDate(currentDay).plusDays(14)
    val date3 = currentDate(currentDay).plusDays(21)
    val date4 = currentDate(currentDay).plusDays(28)
    val date5 = currentDate(currentDay).plusDays(35)
    val date6 = currentDate(currentDay).plusDays(42)
    val date7 = currentDate(currentDay).plusDays(49)
    val date8  = currentDate(currentDay).plusDays(56)
    val date9 = currentDate(currentDay).plusDays(63)
    val date10 = currentDate(currentDay).plusDays(66)

    val dayIndex = sundayBasedDayIndex(date0)

    val taskRoutine = mutableListOf<Schedule>()

    // Quantity stays 1 and does not read userState, so every user gets the same task. The
    // description falls back to an empty string when the "smoke" key is absent.
    taskRoutine.add(Schedule(
        key = "smoke",
        category = "Mind",
        startDate = date0,
        endDate = date10,
        title = "No smoking",
        desc = descTextMap["smoke"]?:"",
        quantity = 1f,
        schedule = listOf(0,1,2,3,4,5,6),
    )
    )

    return taskRoutine
}
