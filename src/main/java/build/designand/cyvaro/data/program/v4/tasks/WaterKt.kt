/*
 * Builds the water habit plan as five consecutive Schedule phases whose daily liters rise by half
 * a liter, from 2 to 4. Every phase sets quantity to the larger of the user's water value and the
 * phase floor. getWaterTitle derives the title from that same number, so title and quantity agree
 * whenever the value is one of its listed steps. getWaterRoutine returns a copy of the easy-tier
 * list.
 */
@file:JvmName("WaterKt")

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
 * Returns a new mutable list holding the phases from getWaterRoutineEasy.
 */
fun getWaterRoutine(userStates: UserState, currentDay: LocalDate, difficulty: RoutineDifficulty): List<Schedule>{
    val taskRoutine = mutableListOf<Schedule>()

    taskRoutine.addAll(getWaterRoutineEasy(userStates, currentDay))

    return taskRoutine
}

fun getWaterRoutineEasy(
    userState: UserState,
    currentDay: LocalDate,
): List<Schedule> {
    // Matches the exact float values 2 to 4 in half steps; other values take the else branch.
    fun getWaterTitle(liters: Float): String {
        return when(liters) {
            2f -> "Drink 2L water"
            2.5f -> "Drink 2.5L water"
            3f -> "Drink 3L water"
            3.5f -> "Drink 3.5L water"
            4f -> "Drink 4L water"
            else -> "Drink 4L water"
        }
    }

    // The start is the later of currentDay and currentDate(currentDay). The other boundaries count
    // from currentDate(currentDay), and date10 sits 66 days out, not 70.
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

    // Example: water 3 gives 3, 3, 3, 3.5 and 4 over the phases. Because each end date is the next
    // start date, the phases last one week, two weeks, three weeks and two weeks, then run from
    // day 56 to day 66.
    taskRoutine.add(Schedule(
        key = "water",
        category = "Water",
        startDate = date0,
        endDate = date1,
        title = getWaterTitle(max(userState.water, 2f)),
        desc = descTextMap["water"]?:"",
        quantity = max(userState.water, 2f),
        schedule = listOf(0,1,2,3,4,5,6),
    )
    )

    taskRoutine.add(
        Schedule(
            key = "water",
            category = "Water",
            startDate = date1,
            endDate = date3,
            title = getWaterTitle(max(userState.water, 2.5f)),
            desc = descTextMap["water"]?:"",
            quantity = max(userState.water, 2.5f),
            schedule = listOf(0,1,2,3,4,5,6),
        )
    )


    taskRoutine.add(
        Schedule(
            key = "water",
            category = "Water",
            startDate = date3,
            endDate = date6,
            title = getWaterTitle(max(userState.water, 3f)),
            desc = descTextMap["water"]?:"",
            quantity = max(userState.water, 3f),
            schedule = listOf(0,1,2,3,4,5,6),
        )
    )

    taskRoutine.add(
        Schedule(
            key = "water",
            category = "Water",
            startDate = date6,
            endDate = date8,
            title = getWaterTitle(max(userState.water, 3.5f)),
            desc = descTextMap["water"]?:"",
            quantity = max(userState.water, 3.5f),
            schedule = listOf(0,1,2,3,4,5,6),
        )
    )

    // The floor here is 4, and the description falls back to an empty string when descTextMap has
    // no "water" entry.
    taskRoutine.add(
        Schedule(
            key = "water",
            category = "Water",
            startDate = date8,
            endDate = date10,
            title = getWaterTitle(max(userState.water, 4f)),
            desc = descTextMap["water"]?:"",
            quantity = max(userState.water, 4f),
            schedule = listOf(0,1,2,3,4,5,6),
        )
    )

    return taskRoutine
}
