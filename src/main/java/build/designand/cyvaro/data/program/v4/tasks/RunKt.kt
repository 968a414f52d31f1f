/*
 * Builds a running plan as eight Schedule entries keyed "run" in the "Exercise" category.
 * getRunRoutine picks one of three builders by RoutineDifficulty. Each builder takes all dates
 * from currentDate(currentDay), rotates its weekday lists by the index of the first block's start
 * day, and sets fixed distances with matching titles. The builders share the same offsets and
 * block order, with adjacent blocks sharing a boundary date. They differ only in the first three
 * blocks: which weekdays week one uses and where the 2, 3 and 4 km steps fall.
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
 * Copies the entries of the builder matched by difficulty into a fresh mutable list. EASY, MEDIUM
 * and DIFFICULT each map to their own function, and every one of those functions returns eight
 * entries.
 */
fun getRunRoutine(userStates: UserState, currentDay: LocalDate, difficulty: RoutineDifficulty) : List<Schedule>{
    val result = mutableListOf<Schedule>()

    // Each branch only appends, so for the three listed values the list starts empty and ends with
    // exactly one builder's entries.
    when(difficulty){
        RoutineDifficulty.EASY -> result.addAll(getRunRoutineEasy(userStates,currentDay))
        RoutineDifficulty.MEDIUM -> result.addAll(getRunRoutineMedium(userStates,currentDay))
        RoutineDifficulty.DIFFICULT -> result.addAll(getRunRoutineDifficult(userStates,currentDay))
    }

    // Returned as List, so callers get a read-only view of the new list.
    return result
}

/**
 * Hardest running plan. It starts with 2 km on two weekdays in the first week, then 3 km for two
 * weeks (+7 to +21), 4 km for one week (+21 to +28) and 5 km for two weeks (+28 to +42). Then come
 * 7 km and 9 km for a week each, 10 km from +56 to +63, and 10 km for the last three days up to
 * +66. Week one uses indexes 1 and 3, weeks two to six use 0 and 4, week seven uses 2 and 5, and
 * the last block uses 0 and 2.
 */
fun getRunRoutineDifficult(userState: UserState, currentDay: LocalDate) : List<Schedule>{

    // the routine never starts before the given day
    val weekOneStartDate = maxOf(currentDay, currentDate(currentDay)) as LocalDate
    // Boundaries count from currentDate(currentDay). If currentDay is the later of the two dates,
    // only the first block starts later; every other boundary stays in place.
    val weekOneEndDate = currentDate(currentDay).plusDays(7)
    val weekTwoStartDate = currentDate(currentDay).plusDays(14)
    val weekTwoEndDate = currentDate(currentDay).plusDays(21)
    val weekThreeStartDate = currentDate(currentDay).plusDays(28)
    val weekThreeEndDate = currentDate(currentDay).plusDays(35)
    val weekFourStartDate = currentDate(currentDay).plusDays(42)
    val weekFourEndDate = currentDate(currentDay).plusDays(49)
    val weekFiveStartDate = currentDate(currentDay).plusDays(56)
    val weekFiveEndDate = currentDate(currentDay).plusDays(63)
    // Only three days past weekFiveEndDate, so the final 10 km block covers three days rather than
    // a full week.
    val finalDate = currentDate(currentDay).plusDays(66)

    val result = mutableListOf<Schedule>()
    // Computed once from the actual first start date, so every rotated list below gets the same
    // shift.
    val dayIndex = sundayBasedDayIndex(weekOneStartDate)

    // Week One
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekOneStartDate,
            endDate = weekOneEndDate,
            title = "Run 2 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(1, 3) // Week days
            ),
            quantity = 2f
        )
    )
    // Week Two
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekOneEndDate,
            endDate = weekTwoEndDate,
            title = "Run 3 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0, 4) // Week days
            ),
            quantity = 3f
        )
    )
    // Week Three
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekTwoEndDate,
            endDate = weekThreeStartDate,
            title = "Run 4 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0, 4) // Week days
            ),
            quantity = 4f
        )
    )
    // Week Four
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekThreeStartDate,
            endDate = weekFourStartDate,
            title = "Run 5 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0, 4) // Week days
            ),
            quantity = 5f
        )
    )
    // Week Five
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekFourStartDate,
            endDate = weekFourEndDate,
            title = "Run 7 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0, 4) // Week days
            ),
            quantity = 7f
        )
    )
    // Week Six
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekFourEndDate,
            endDate = weekFiveStartDate,
            title = "Run 9 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0, 4) // Week days
            ),
            quantity = 9f
        )
    )
    // Week Seven
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekFiveStartDate,
            endDate = weekFiveEndDate,
            title = "Run 10 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(2, 5) // Week days
            ),
            quantity = 10f
        )
    )
    // Week Eight
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekFiveEndDate,
            endDate = finalDate,
            title = "Run 10 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0,2) // Week days
            ),
            quantity = 10f
        )
    )
    // Eight entries in date order. Each entry's startDate equals the previous entry's endDate,
    // running from weekOneStartDate to finalDate.
    return result
}

/**
 * Gentlest running plan. It starts with a single 2 km day in the first week, then 2 km on two
 * weekdays from +7 to +14 and 3 km for two weeks (+14 to +28). From there it follows the same
 * layout as the other builders: 5 km to +42, 7 km to +49, 9 km to +56, 10 km to +63 and 10 km for
 * the last three days to +66.
 */
fun getRunRoutineEasy(userState: UserState, currentDay: LocalDate) : List<Schedule>{

    // the routine never starts before the given day
    val weekOneStartDate = maxOf(currentDay, currentDate(currentDay)) as LocalDate
    // These offsets match the other builders, so block boundaries are identical across all three
    // difficulties from +28 onward. Before that, this plan breaks at +14 where the difficult plan
    // breaks at +21.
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
    // One shift for every rotated list. Week one's lone index 1 is rotated with it just like the
    // two-day lists.
    val dayIndex = sundayBasedDayIndex(weekOneStartDate)

    // Week One
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekOneStartDate,
            endDate = weekOneEndDate,
            title = "Run 2 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(1) // Week days
            ),
            quantity = 2f
        )
    )
    // Week Two
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekOneEndDate,
            endDate = weekTwoStartDate,
            title = "Run 2 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0, 4) // Week days
            ),
            quantity = 2f
        )
    )
    // Week Three
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekTwoStartDate,
            endDate = weekThreeStartDate,
            title = "Run 3 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0, 4) // Week days
            ),
            quantity = 3f
        )
    )
    // Week Four
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekThreeStartDate,
            endDate = weekFourStartDate,
            title = "Run 5 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0, 4) // Week days
            ),
            quantity = 5f
        )
    )
    // Week Five
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekFourStartDate,
            endDate = weekFourEndDate,
            title = "Run 7 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0, 4) // Week days
            ),
            quantity = 7f
        )
    )
    // Week Six
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekFourEndDate,
            endDate = weekFiveStartDate,
            title = "Run 9 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0, 4) // Week days
            ),
            quantity = 9f
        )
    )
    // Week Seven
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekFiveStartDate,
            endDate = weekFiveEndDate,
            title = "Run 10 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(2, 5) // Week days
            ),
            quantity = 10f
        )
    )
    // Week Eight
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekFiveEndDate,
            endDate = finalDate,
            title = "Run 10 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0,2) // Week days
            ),
            quantity = 10f
        )
    )
    // Same eight-block order as the other builders, ending at finalDate.
    return result
}

/**
 * Matches getRunRoutineEasy block for block except week one, which uses indexes 1 and 3 instead of
 * only 1, so the first week holds two 2 km runs. Later blocks follow the easy plan rather than the
 * difficult one. For example, week two stays at 2 km from +7 to +14 instead of 3 km to +21.
 */
fun getRunRoutineMedium(userState: UserState, currentDay: LocalDate) : List<Schedule>{

    // the routine never starts before the given day
    val weekOneStartDate = maxOf(currentDay, currentDate(currentDay)) as LocalDate
    // Boundaries come from currentDate(currentDay) exactly as in the easy builder, so the two
    // plans line up date for date.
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
    // Shared shift for all eight rotated lists, taken from the first block's start day.
    val dayIndex = sundayBasedDayIndex(weekOneStartDate)

    // Week One
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekOneStartDate,
            endDate = weekOneEndDate,
            title = "Run 2 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(1, 3) // Week days
            ),
            quantity = 2f
        )
    )
    // Week Two
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekOneEndDate,
            endDate = weekTwoStartDate,
            title = "Run 2 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0, 4) // Week days
            ),
            quantity = 2f
        )
    )
    // Week Three
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekTwoStartDate,
            endDate = weekThreeStartDate,
            title = "Run 3 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0, 4) // Week days
            ),
            quantity = 3f
        )
    )
    // Week Four
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekThreeStartDate,
            endDate = weekFourStartDate,
            title = "Run 5 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0, 4) // Week days
            ),
            quantity = 5f
        )
    )
    // Week Five
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekFourStartDate,
            endDate = weekFourEndDate,
            title = "Run 7 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0, 4) // Week days
            ),
            quantity = 7f
        )
    )
    // Week Six
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekFourEndDate,
            endDate = weekFiveStartDate,
            title = "Run 9 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0, 4) // Week days
            ),
            quantity = 9f
        )
    )
    // Week Seven
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekFiveStartDate,
            endDate = weekFiveEndDate,
            title = "Run 10 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(2, 5) // Week days
            ),
            quantity = 10f
        )
    )
    // Week Eight
    result.add(
        Schedule(key = "run",
            category = "Exercise",
            startDate = weekFiveEndDate,
            endDate = finalDate,
            title = "Run 10 km",
            desc = descTextMap["run"] ?: "",
            schedule = rotateWeekSchedule(
                dayIndex,
                listOf(0,2) // Week days
            ),
            quantity = 10f
        )
    )
    // Returns eight blocks; the last covers +63 to +66 at 10 km on rotated indexes 0 and 2.
    return result
}
