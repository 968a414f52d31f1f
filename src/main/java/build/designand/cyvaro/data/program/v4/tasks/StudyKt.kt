@file:JvmName("StudyKt")

package build.designand.cyvaro.data.program.v4.tasks

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v4.RoutineDifficulty
import build.designand.cyvaro.data.utils.tasks.descTextMap
import dates.currentDate
import dates.plusDays2
import java.time.LocalDate
import kotlin.math.max
import weekdays.sundayBasedDayIndex

/**
 * Returns the easy study phases in a new list.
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
    // Only the exact steps from 1 to 3 in halves get their own label. Any other value, such as 1.2
    // or 4, falls to "Study 1 hour".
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

    // The five phases meet at date2, date4, date6 and date8 and end at date10. Each end must equal
    // the next start, or the phases leave gaps or overlap.
    val date0 = kotlin.comparisons.maxOf(currentDay, currentDate(currentDay)) as LocalDate
    val date1 = currentDate(currentDay).plusDays2(7)
    val date2 = currentDate(currentDay).plusDays2(14)
    val date3 = currentDate(currentDay).plusDays2(21)
    val date4 = currentDate(currentDay).plusDays2(28)
    val date5 = currentDate(currentDay).plusDays2(35)
    val date6 = currentDate(currentDay).plusDays2(42)
    val date7 = currentDate(currentDay).plusDays2(49)
    val date8  = currentDate(currentDay).plusDays2(56)
    val date9 = currentDate(currentDay).plusDays2(63)
    val date10 = currentDate(currentDay).plusDays2(66)

    val dayIndex = sundayBasedDayIndex(date0)

    val taskRoutine = mutableListOf<Schedule>()

    // trCount and title take the larger of the user's study value and the phase floor, so a floor
    // only ever raises the target: study 0.5 gives 1 here and study 2 gives 2. This phase alone
    // uses a fixed description instead of descTextMap.
    taskRoutine.add(Schedule(
        taskName = "study",
        type = "Mind",
        start = date0,
        end = date2,
        title = getStudyTitle(max(userState.study, 1f)),
        desc ="Dedicate yourself and unlock your potential.",
        trCount = max(userState.study, 1f),
        uiDays = listOf(0,1,2,3,4,5,6),

    )
    )

    taskRoutine.add(Schedule(
        taskName = "study",
        type = "Mind",
        start = date2,
        end = date4,
        title = getStudyTitle(max(userState.study, 1.5f)),
        desc = descTextMap["study"]?:"",
        trCount = max(userState.study, 1.5f),
        uiDays = listOf(0,1,2,3,4,5,6),

        )
    )

    taskRoutine.add(
        Schedule(
            taskName = "study",
            type = "Mind",
            start = date4,
            end = date6,
            title = getStudyTitle(max(userState.study, 2f)),
            desc = descTextMap["study"]?:"",
            trCount = max(userState.study, 2f),
            uiDays = listOf(0,1,2,3,4,5,6),
        )
    )

    taskRoutine.add(
        Schedule(
            taskName = "study",
            type = "Mind",
            start = date6,
            end = date8,
            title = getStudyTitle(max(userState.study, 2.5f)),
            desc = descTextMap["study"]?:"",
            trCount = max(userState.study, 2.5f),
            uiDays = listOf(0,1,2,3,4,5,6),
        )
    )

    // The last floor, 3, is the highest value getStudyTitle labels.
    taskRoutine.add(
        Schedule(
            taskName = "study",
            type = "Mind",
            start = date8,
            end = date10,
            title = getStudyTitle(max(userState.study, 3f)),
            desc = descTextMap["study"]?:"",
            trCount = max(userState.study, 3f),
            uiDays = listOf(0,1,2,3,4,5,6),
        )
    )

    return taskRoutine
}
