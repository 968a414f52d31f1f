/*
 * Builds the sleep habit plan as four back-to-back Schedule phases that move the wake-up time
 * earlier over roughly ten weeks. getSleepRoutine copies the list from getSleepRoutineEasy. Each
 * phase's end date is the next phase's start date. Every phase's quantity is the user's sleep
 * value (9 when null) minus that phase's wake-up hour, floored at zero.
 */
@file:JvmName("SleepKt")

package build.designand.cyvaro.data.program.v4.tasks

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v4.RoutineDifficulty
import build.designand.cyvaro.data.utils.tasks.descTextMap
import dates.currentDate
import java.time.LocalDate
import kotlin.math.max
import util.RiseLifeUiUtil.rotateWeekSchedule
import util.RiseLifeUiUtil.sundayBasedDayIndex

/**
 * Returns a new mutable list filled with the easy-tier phases from getSleepRoutineEasy.
 */
fun getSleepRoutine(userStates: UserState, currentDay: LocalDate, difficulty: RoutineDifficulty): List<Schedule>{
    val taskRoutine = mutableListOf<Schedule>()

    taskRoutine.addAll(getSleepRoutineEasy(userStates, currentDay))

    return taskRoutine
}

fun getSleepRoutineEasy(
    userState: UserState,
    currentDay: LocalDate,
): List<Schedule> {
    // The plan starts at the later of currentDay and currentDate(currentDay), and the cast narrows
    // the comparable result back to LocalDate. Phase boundaries below count from
    // currentDate(currentDay), not from this start.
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
    // Unlike the weekly steps, the last boundary is 66 days out, so the final phase runs from day
    // 42 to day 66.
    val date10 = currentDate(currentDay).plusDays(66)

    val dayIndex = sundayBasedDayIndex(date0)

    val taskRoutine = mutableListOf<Schedule>()

    // The first week targets 7:30, or 7 when sleep is exactly 7. Example: sleep 8.5 gives 8.5
    // minus 7.5 = 1.0, and null gives 9 minus 7.5 = 1.5. Its day list goes through
    // rotateWeekSchedule with date0's Sunday-based index, while the later phases use all seven
    // indices.
    taskRoutine.add(
        Schedule(
            key = "sleep",
            category = "Sleep",
            startDate = date0,
            endDate = date1,
            title = if(userState.sleep == 7f)"Wake up at 7AM" else "Wake up at 7:30AM",
            desc = descTextMap["sleep"]?:"",
            quantity = max(0f, (userState.sleep?: 9f) - (if(userState.sleep == 7f) 7f else 7.5f)),
            schedule = rotateWeekSchedule(dayIndex,listOf(1,2,3,4,5,6))
        )
    )


    // Weeks two and three keep the same target and quantity as the first week, but on every day.
    taskRoutine.add( Schedule(
        key = "sleep",
        category = "Sleep",
        startDate = date1,
        endDate = date3,
        title = if(userState.sleep == 7f)"Wake up at 7AM" else "Wake up at 7:30AM",
        desc = descTextMap["sleep"]?:"",
        quantity = max(0f, (userState.sleep?: 9f) - (if(userState.sleep == 7f) 7f else 7.5f)),
        schedule = listOf(0,1,2,3,4,5,6),
    )
    )

    // Weeks four to six move each target half an hour earlier, to 6.5 or 7, so sleep 7 still
    // yields quantity 0.5.
    taskRoutine.add(
        Schedule(
            key = "sleep",
            category = "Sleep",
            startDate = date3,
            endDate = date6,
            title = if(userState.sleep == 7f)"Wake up at 6:30AM" else "Wake up at 7AM",
            desc = descTextMap["sleep"]?:"",
            quantity = max(0f, (userState.sleep?: 9f) - (if(userState.sleep == 7f) 6.5f else 7f)),
            schedule = listOf(0,1,2,3,4,5,6),
        )
    )

    // The final phase fixes 6 for everyone, so sleep 7 yields quantity 1 and null yields 3.
    taskRoutine.add(
        Schedule(
            key = "sleep",
            category = "Sleep",
            startDate = date6,
            endDate = date10,
            title =  "Wake up at 6AM",
            desc = descTextMap["sleep"]?:"",
            quantity = max(0f, (userState.sleep?: 9f) - 6f),
            schedule = listOf(0,1,2,3,4,5,6),
        )
    )

    return taskRoutine
}
