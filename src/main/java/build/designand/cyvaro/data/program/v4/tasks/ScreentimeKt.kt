/*
 * Builds a fixed sequence of screentime schedules that step a daily limit down to zero over
 * roughly nine and a half weeks. getScreentimeRoutine delegates to getScreentimeRoutineEasy, which
 * computes phase boundaries as fixed day offsets from currentDate(currentDay) and picks each
 * phase's limit from one of two tracks chosen by userState.screentime. getScreentimeTitle turns
 * each limit into display text. Each phase's quantity is the user's screentime minus that limit,
 * floored at zero. Every phase shares the "screentime" key, the Screentime category and the same
 * description lookup.
 */
package build.designand.cyvaro.data.program.v4.tasks

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v4.RoutineDifficulty
import build.designand.cyvaro.data.utils.tasks.getDescTextMap
import dates.currentDate
import dates.addDays
import java.time.LocalDate
import kotlin.math.max
import util.RiseLifeUiUtil.rotateWeekSchedule
import util.RiseLifeUiUtil.sundayBasedDayIndex

/**
 * Copies the phases from getScreentimeRoutineEasy into a fresh mutable list, keeping their order.
 */
fun getScreentimeRoutine(
    userStates: UserState,
    currentDay: LocalDate,
    difficulty: RoutineDifficulty
): List<Schedule> {
    val mList = mutableListOf<Schedule>()
    mList.addAll(getScreentimeRoutineEasy(userStates, currentDay))
    return mList
}

/**
 * Maps a limit in minutes to the first listed step it fits under, rounding up to that step. For
 * example, 12 gives the 15-minute text and 31 gives the 45-minute text. Zero or below gives the
 * no-social-media text, and so does anything above 60.
 */
private fun getScreentimeTitle(limitMinutes: Float): String =
    when {
        limitMinutes <= 0f -> "No social media"
        limitMinutes <= 10f -> "No more than 10 minutes social media"
        limitMinutes <= 15f -> "No more than 15 minutes social media"
        limitMinutes <= 20f -> "No more than 20 minutes social media"
        limitMinutes <= 30f -> "No more than 30 minutes social media"
        limitMinutes <= 45f -> "No more than 45 minutes social media"
        limitMinutes <= 60f -> "No more than 1 hour social media"
        else -> "No social media"
    }

/**
 * Users with screentime of 30 or less follow limits of 30, 20, 20, 15, 10, 10 and 0. Everyone else
 * follows 60, 45, 45, 30, 15, 15 and 0. For example, screentime 50 gives quantities 0, 5, 5, 20,
 * 35, 35, 50 and 50 in list order.
 */
fun getScreentimeRoutineEasy(userState: UserState, currentDay: LocalDate): List<Schedule> {
    val WEEKLY_STEP = 7
    val WEEKLY_MEDIUM_STEP = 14
    val WEEKLY_MEDIUM_STEP2 = 21
    val WEEKLY_STEP2 = 28
    val WEEKLY_STEP3 = 35
    val WEEKLY_STEP4 = 42
    val WEEKLY_STEP5 = 49
    val WEEKLY_STEP6 = 56
    val WEEKLY_STEP7 = 63
    val WEEKLY_STEP8 = 66
    // start1 is the later of currentDay and currentDate(currentDay). Every end date is offset from
    // currentDate(currentDay) instead, so start1 is used only as the first window's start and as
    // the source of dayIndex.
    val start1 = maxOf(currentDay, currentDate(currentDay))
    // Steps grow by 7 days up to 63, but the final step is 66, so the last phase spans only three
    // days past end9.
    val end1 = addDays(WEEKLY_STEP, currentDate(currentDay))
    val end2 = addDays(WEEKLY_MEDIUM_STEP, currentDate(currentDay))
    val end3 = addDays(WEEKLY_MEDIUM_STEP2, currentDate(currentDay))
    val end4 = addDays(WEEKLY_STEP2, currentDate(currentDay))
    val end5 = addDays(WEEKLY_STEP3, currentDate(currentDay))
    val end6 = addDays(WEEKLY_STEP4, currentDate(currentDay))
    val end7 = addDays(WEEKLY_STEP5, currentDate(currentDay))
    val end8 = addDays(WEEKLY_STEP6, currentDate(currentDay))
    val end9 = addDays(WEEKLY_STEP7, currentDate(currentDay))
    val end10 = addDays(WEEKLY_STEP8, currentDate(currentDay))
    // Taken from start1 and passed to every rotateWeekSchedule call here, so all rotated day lists
    // in this function use the same offset.
    val dayIndex = sundayBasedDayIndex(start1)

    // This key is used for the description lookup and for every phase. If getDescTextMap has no
    // entry for it, desc becomes an empty string.
    val whole_days_id = "screentime"
    // First window, start1 to end1: the limit is 30 minutes for screentime of 30 or less and 60
    // otherwise, on six of the seven indices rotated by dayIndex. For example, screentime 25 gives
    // the 30-minute title and quantity max(0, 25 - 30) = 0.
    val routine1 = Schedule(
        key = whole_days_id,
        category = "Screentime",
        startDate = start1,
        endDate = end1,
        title = getScreentimeTitle(if (userState.screentime <= 30f) 30f else 60f),
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(
            dayIndex,
            listOf(
                0,
                1,
                2,
                3,
                4,
                5
            )
        ),
        quantity = max(0f, userState.screentime - if (userState.screentime <= 30f) 30f else 60f)
    )
    // Second window, end1 to end2: the limit tightens to 20 or 45 minutes, still on six rotated
    // indices.
    val routine2 = Schedule(
        key = whole_days_id,
        category = "Screentime",
        startDate = end1,
        endDate = end2,
        title = getScreentimeTitle(if (userState.screentime <= 30f) 20f else 45f),
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(
            dayIndex,
            listOf(
                0,
                1,
                2,
                3,
                4,
                5
            )
        ),
        quantity = max(0f, userState.screentime - if (userState.screentime <= 30f) 20f else 45f)
    )
    // Third window, end2 to end3: the limit stays at the second-week value, but the schedule now
    // lists all seven indices without rotation.
    val routine3 = Schedule(
        key = whole_days_id,
        category = "Screentime",
        startDate = end2,
        endDate = end3,
        title = getScreentimeTitle(if (userState.screentime <= 30f) 20f else 45f),
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = listOf(0, 1, 2, 3, 4, 5, 6),
        quantity = max(
            0f,
            userState.screentime - if (userState.screentime <= 30f) 20f else 45f
        )
    )
    // This window runs from end3 to end5, so it lasts two weeks, at 15 or 30 minutes.
    val routine4 = Schedule(
        key = whole_days_id,
        category = "Screentime",
        startDate = end3,
        endDate = end5,
        title = getScreentimeTitle(if (userState.screentime <= 30f) 15f else 30f),
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = listOf(0, 1, 2, 3, 4, 5, 6),
        quantity = max(
            0f,
            userState.screentime - if (userState.screentime <= 30f) 15f else 30f
        )
    )
    // This window runs from end5 to end8, so it lasts three weeks, at 10 or 15 minutes.
    val routine5 = Schedule(
        key = whole_days_id,
        category = "Screentime",
        startDate = end5,
        endDate = end8,
        title = getScreentimeTitle(if (userState.screentime <= 30f) 10f else 15f),
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = listOf(0, 1, 2, 3, 4, 5, 6),
        quantity = max(
            0f,
            userState.screentime - if (userState.screentime <= 30f) 10f else 15f
        )
    )
    // routine5_load and routine_locked cover the same end8 to end9 window and split the week
    // between them. Indices 1, 3 and 5 keep the 10 or 15 minute limit. Indices 0, 2, 4 and 6 drop
    // to zero. Both lists are rotated by dayIndex.
    val routine5_load = Schedule(
        key = whole_days_id,
        category = "Screentime",
        startDate = end8,
        endDate = end9,
        title = getScreentimeTitle(if (userState.screentime <= 30f) 10f else 15f),
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(dayIndex, listOf(1, 3, 5)),
        quantity = max(
            0f,
            userState.screentime - if (userState.screentime <= 30f) 10f else 15f
        )
    )
    // With a zero limit, the title is the no-social-media text and the quantity is the full
    // screentime, floored at zero.
    val routine_locked = Schedule(
        key = whole_days_id,
        category = "Screentime",
        startDate = end8,
        endDate = end9,
        title = getScreentimeTitle(0f),
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = rotateWeekSchedule(dayIndex, listOf(0, 2, 4, 6)),
        quantity = max(
            0f,
            userState.screentime
        )
    )
    // Final window, end9 to end10: a zero limit on all seven indices, without rotation.
    val routine6 = Schedule(
        key = whole_days_id,
        category = "Screentime",
        startDate = end9,
        endDate = end10,
        title = getScreentimeTitle(0f),
        desc = getDescTextMap()[whole_days_id] ?: "",
        schedule = listOf(0, 1, 2, 3, 4, 5, 6),
        quantity = max(
            0f,
            userState.screentime
        )
    )

    // Phases are returned in startDate order, with the two phases that share a window placed next
    // to each other.
    return mutableListOf(
        routine1,
        routine2,
        routine3,
        routine4,
        routine5,
        routine5_load,
        routine_locked,
        routine6,
    )
}
