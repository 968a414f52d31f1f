/*
 * Builds a reading plan as six Schedule entries keyed "read" in the "Mind" category.
 * getReadRoutine hands every call to getReadRoutineEasy. That function takes all dates from
 * currentDate(currentDay) and picks a weekday list for each block, rotated by the start day's
 * index in the first four blocks. It raises each block's page count to at least the amount mapped
 * from userState.read. Entries come back in date order, and each block's end date is the next
 * block's start date.
 */
package build.designand.cyvaro.data.program.v4.tasks

import dates.currentDate
import util.RiseLifeUiUtil.rotateWeekSchedule
import util.RiseLifeUiUtil.sundayBasedDayIndex
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v4.RoutineDifficulty
import build.designand.cyvaro.data.utils.tasks.descTextMap
import java.time.LocalDate

/**
 * Returns a new mutable list holding the easy routine's entries, so the difficulty argument has no
 * effect on the result.
 */
fun getReadRoutine(userStates: UserState, currentDay: LocalDate, difficulty: RoutineDifficulty) : List<Schedule>{
    val result = mutableListOf<Schedule>()
    // every difficulty uses the easy reading routine
    result.addAll(getReadRoutineEasy(userStates ,currentDay))
    return result
}

/**
 * Produces six reading blocks. They run from the start to +7 days, +7 to +14, +14 to +21, +21 to
 * +42, +42 to +49 and +49 to +66. Each offset is measured from currentDate(currentDay); only the
 * first start is measured differently.
 */
fun getReadRoutineEasy(userState: UserState, currentDay: LocalDate) : List<Schedule>{
    // the routine never starts before the given day
    val weekOneStartDate = maxOf(currentDay, currentDate(currentDay)) as LocalDate
    // Offsets come from currentDate(currentDay), not from weekOneStartDate, so a later currentDay
    // shortens only the first block while every other boundary stays put.
    val weekOneEndDate = currentDate(currentDay).plusDays(7)
    val weekTwoStartDate = currentDate(currentDay).plusDays(14)
    val weekTwoEndDate = currentDate(currentDay).plusDays(21)
    val weekThreeStartDate = currentDate(currentDay).plusDays(28)
    val weekThreeEndDate = currentDate(currentDay).plusDays(35)
    val weekFourStartDate = currentDate(currentDay).plusDays(42)
    val weekFourEndDate = currentDate(currentDay).plusDays(49)
    val weekFiveStartDate = currentDate(currentDay).plusDays(56)
    val weekFiveEndDate = currentDate(currentDay).plusDays(63)
    val finalDate = currentDate(currentDay).plusDays(66)

    val result = mutableListOf<Schedule>()
    // One index, taken from the first block's start, feeds every rotateWeekSchedule call, so all
    // rotated weekday lists share the same shift.
    val dayIndex = sundayBasedDayIndex(weekOneStartDate)

    // Maps the stored reading level to a page floor. With read = 2f the floor is 15, so week one's
    // quantity becomes maxOf(10, 15) = 15 and week three keeps 20. With 4f every block reads 30
    // while the titles stay unchanged. A value of 3f, or any value not listed, gives 0 and leaves
    // the base amounts as they are.
    val oldReadingAmount = when(userState.read){
        1f -> 10f
        2f -> 15f
        4f -> 30f
        5f -> 30f
        else -> 0f
    }

    // Week One
    result.add(
        Schedule(key = "read",
            category = "Mind",
            startDate = weekOneStartDate,
            endDate = weekOneEndDate,
            title = "Read 10 pages",
            desc = descTextMap["read"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0,1,3,5,6)
            ),
            quantity = maxOf(10f,oldReadingAmount)
        )
    )
    // Week Two
    result.add(
        Schedule(key = "read",
            category = "Mind",
            startDate = weekOneEndDate,
            endDate = weekTwoStartDate,
            title = "Read 15 pages",
            desc = descTextMap["read"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0,2,4,6)
            ),
            quantity = maxOf(15f,oldReadingAmount)
        )
    )
    // Week Three
    result.add(
        Schedule(key = "read",
            category = "Mind",
            startDate = weekTwoStartDate,
            endDate = weekTwoEndDate,
            title = "Read 20 pages",
            desc = descTextMap["read"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0,2,4,6)
            ),
            quantity = maxOf(20f,oldReadingAmount)
        )
    )
    // Week Four
    result.add(
        Schedule(key = "read",
            category = "Mind",
            startDate = weekTwoEndDate,
            endDate = weekFourStartDate,
            title = "Read 25 pages",
            desc = descTextMap["read"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0,2,4,6)
            ),
            quantity = maxOf(25f,oldReadingAmount)
        )
    )
    // Week Five
    result.add(
        Schedule(key = "read",
            category = "Mind",
            startDate = weekFourStartDate,
            endDate = weekFourEndDate,
            title = "Read 25 pages",
            desc = descTextMap["read"] ?: "",
            schedule = listOf(0, 1, 2, 3, 4, 5, 6), // Week days
            quantity = maxOf(25f,oldReadingAmount)
        )
    )
    // Week Six
    result.add(
        Schedule(key = "read",
            category = "Mind",
            startDate = weekFourEndDate,
            endDate = finalDate,
            title = "Read 30 pages",
            desc = descTextMap["read"] ?: "",
            schedule = listOf(0, 1, 2, 3, 4, 5, 6), // Week days
            quantity = maxOf(30f,oldReadingAmount)
        )
    )
    // Blocks are in date order. Weeks five and six pass all seven indexes directly instead of
    // rotating a subset.
    return result
}
