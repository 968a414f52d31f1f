/*
 * Builds the pray habit as five back-to-back Schedule blocks in the Mind category, each with a
 * daily minute target that steps up from 5 to 25 but never falls below the value already stored in
 * userState.pray. getPrayRoutine is the entry point and passes every call on to
 * getPrayRoutineEasy. getPrayRoutineEasy uses getPrayMinutesTitle, so each block's title is built
 * from the same number as its quantity. The block boundaries come from currentDate(currentDay)
 * plus fixed day offsets handed to addDays.
 */
package build.designand.cyvaro.data.program.v4.tasks

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v4.RoutineDifficulty
import build.designand.cyvaro.data.utils.tasks.getDescTextMap
import dates.addDays
import dates.currentDate
import java.time.LocalDate
import kotlin.math.max
import util.RiseLifeUiUtil

/**
 * Takes the same (UserState, LocalDate, RoutineDifficulty) parameters as getPushupRoutine and
 * returns the easy builder's five blocks in order.
 */
fun getPrayRoutine(
    userStates: UserState, currentDay: LocalDate, difficulty: RoutineDifficulty
): List<Schedule> {
    val schedules = mutableListOf<Schedule>()
    // every difficulty uses the easy routine
    schedules.addAll(getPrayRoutineEasy(userStates, currentDay))

    return schedules
}

/**
 * The values 5, 10, 15, 20 and 25 get their own title. Any other value, such as 12 or 30, gets a
 * title with that number of minutes.
 */
private fun getPrayMinutesTitle(minutes: Float) = when (minutes) {
    5f -> "Pray 5 minutes"
    10f -> "Pray 10 minutes"
    15f -> "Pray 15 minutes"
    20f -> "Pray 20 minutes"
    25f -> "Pray 25 minutes"
    else -> "Pray ${if (minutes % 1f == 0f) minutes.toInt() else minutes} minutes"
}
fun getPrayRoutineEasy(userState: UserState, currentDay: LocalDate): List<Schedule> {

    // Only the first block starts at this date, the later of currentDay and
    // currentDate(currentDay); every later boundary is offset from currentDate(currentDay) itself.
    val startDate = maxOf(currentDay, currentDate(currentDay))
    addDays(7, currentDate(currentDay))
    // The block edges use offsets 14, 28, 42, 56 and 66, so the offset gap is 14 for the first
    // four blocks and 10 for the last; each block's endDate is reused as the next block's
    // startDate.
    val date6 = addDays(14, currentDate(currentDay))
    addDays(21, currentDate(currentDay))
    val date12 = addDays(28, currentDate(currentDay))
    addDays(35, currentDate(currentDay))
    val date18 = addDays(42, currentDate(currentDay))
    addDays(49, currentDate(currentDay))
    val date24 = addDays(56, currentDate(currentDay))
    val date34 = addDays(63, currentDate(currentDay))
    val endDate = addDays(66, currentDate(currentDay))

//    determine the day of the week index to start the schedule
    val dayOfWeek = RiseLifeUiUtil.sundayBasedDayIndex(startDate)
    val schedules = mutableListOf<Schedule>()

    // Each block lists all seven day indices, 0 to 6, and passes them as they are, while the
    // push-up blocks pass a single index through rotateWeekSchedule; a missing "pray" entry in
    // getDescTextMap leaves desc empty.
    schedules.add(
        Schedule(
            key = "pray",
            category = "Mind",
            startDate = startDate,
            endDate = date6,
            title = getPrayMinutesTitle( max(userState.pray, 5f)),
            desc = getDescTextMap()["pray"] ?: "",
            schedule = listOf(0, 1, 2, 3, 4, 5, 6),
            quantity = max(userState.pray, 5f),
        )
    )

    // The target is max(userState.pray, floor), with floors of 5, 10, 15, 20 and 25; for example,
    // pray = 12 gives quantities 12, 12, 15, 20 and 25, and the first two titles come from the
    // else branch as "Pray 12 minutes".
    schedules.add(
        Schedule(
            key = "pray",
            category = "Mind",
            startDate = date6,
            endDate = date12,
            title = getPrayMinutesTitle( max(userState.pray, 10f)),
            desc = getDescTextMap()["pray"] ?: "",
            schedule = listOf(0, 1, 2, 3, 4, 5, 6),
            quantity = max(userState.pray, 10f),
        )
    )

    schedules.add(
        Schedule(
            key = "pray",
            category = "Mind",
            startDate = date12,
            endDate = date18,
            title = getPrayMinutesTitle( max(userState.pray, 15f)),
            desc = getDescTextMap()["pray"] ?: "",
            schedule = listOf(0, 1, 2, 3, 4, 5, 6),
            quantity = max(userState.pray, 15f),
        )
    )

    schedules.add(
        Schedule(
            key = "pray",
            category = "Mind",
            startDate = date18,
            endDate = date24,
            title = getPrayMinutesTitle( max(userState.pray, 20f)),
            desc = getDescTextMap()["pray"] ?: "",
            schedule = listOf(0, 1, 2, 3, 4, 5, 6),
            quantity = max(userState.pray, 20f),
        )
    )

    // The last block closes at endDate (offset 66); with pray = 30, every block carries 30 and the
    // title "Pray 30 minutes", so the routine never lowers a target already reached.
    schedules.add(
        Schedule(
            key = "pray",
            category = "Mind",
            startDate = date24,
            endDate = endDate,
            title = getPrayMinutesTitle( max(userState.pray, 25f)),
            desc = getDescTextMap()["pray"] ?: "",
            schedule = listOf(0, 1, 2, 3, 4, 5, 6),
            quantity = max(userState.pray, 25f),
        )
    )

    return schedules
}
