/*
 * Builds the study habit plan as five consecutive Schedule phases whose daily hours climb by half
 * an hour, from 1 to 3. Each phase's quantity is the larger of the user's study value and that
 * phase's floor. The nested getStudyTitle turns the same number into the task title.
 * getStudyRoutine just returns a copy of this easy-tier list.
 */
@file:JvmName("StudyKt")

package build.designand.cyvaro.data.program.v4.tasks

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v4.RoutineDifficulty
import build.designand.cyvaro.data.utils.tasks.descTextMap
import dates.currentDate
import java.time.LocalDate
import kotlin.math.max
import util.RiseLifeUiUtil.sundayBasedDayIndex

/**
 * Returns a new mutable list holding the phases from getStudyRoutineEasy.
 */
fun getStudyRoutine(userStates: UserState, currentDay: LocalDate, difficulty: RoutineDifficulty): List<Schedule>{
    val taskRoutine = mutableListOf<Schedule>()

    taskRoutine.addAll(getStudyRoutineEasy(userStates, currentDay))

    return taskRoutine
}

fun getStudyRoutineEasy(
    userState: UserState,
    currentDay: LocalDate,
): List<Schedule> {
    // Matches the exact float values 1 to 3 in half steps; any other value, such as 1.25, takes
    // the else branch.
    fun getStudyTitle(hours: Float): String {
        return when(hours) {
            1f -> "Study 1 hour"
            1.5f -> "Study 1.5 hours"
            2f -> "Study 2 hours"
            2.5f -> "Study 2.5 hours"
            3f -> "Study 3 hours"
            else -> "Study 1 hour"
        }
    }

    // The start is the later of currentDay and currentDate(currentDay). Boundaries come from
    // currentDate(currentDay) in 14-day steps, with the last one at 66 days rather than 70.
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

    // Example: study 2 gives quantities 2, 2, 2, 2.5 and 3 across the five phases, since each
    // phase keeps the user's value until its floor passes it. This first phase uses a fixed
    // description, while the later ones read descTextMap["study"] and default to an empty string.
    taskRoutine.add(Schedule(
        key = "study",
        category = "Mind",
        startDate = date0,
        endDate = date2,
        title = getStudyTitle(max(userState.study, 1f)),
        desc ="Dedicate yourself and unlock your potential.",
        quantity = max(userState.study, 1f),
        schedule = listOf(0,1,2,3,4,5,6),

    )
    )

    taskRoutine.add(Schedule(
        key = "study",
        category = "Mind",
        startDate = date2,
        endDate = date4,
        title = getStudyTitle(max(userState.study, 1.5f)),
        desc = descTextMap["study"]?:"",
        quantity = max(userState.study, 1.5f),
        schedule = listOf(0,1,2,3,4,5,6),

        )
    )

    taskRoutine.add(
        Schedule(
            key = "study",
            category = "Mind",
            startDate = date4,
            endDate = date6,
            title = getStudyTitle(max(userState.study, 2f)),
            desc = descTextMap["study"]?:"",
            quantity = max(userState.study, 2f),
            schedule = listOf(0,1,2,3,4,5,6),
        )
    )

    taskRoutine.add(
        Schedule(
            key = "study",
            category = "Mind",
            startDate = date6,
            endDate = date8,
            title = getStudyTitle(max(userState.study, 2.5f)),
            desc = descTextMap["study"]?:"",
            quantity = max(userState.study, 2.5f),
            schedule = listOf(0,1,2,3,4,5,6),
        )
    )

    // The last phase ends at date10, so it runs from day 56 to day 66.
    taskRoutine.add(
        Schedule(
            key = "study",
            category = "Mind",
            startDate = date8,
            endDate = date10,
            title = getStudyTitle(max(userState.study, 3f)),
            desc = descTextMap["study"]?:"",
            quantity = max(userState.study, 3f),
            schedule = listOf(0,1,2,3,4,5,6),
        )
    )

    return taskRoutine
}
