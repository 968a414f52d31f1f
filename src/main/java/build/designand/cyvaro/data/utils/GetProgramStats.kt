/*
 * Builds end-of-program summaries from a user's day items and journal entries. isProgramCompleted
 * looks only at the ending day. getProgramStats counts items by status, asks StreaksManager for
 * the longest streak and gets unit-converted task totals, tallies journal moods and media, formats
 * the elapsed time, and packs it all into one ProgramStats.
 */
package build.designand.cyvaro.data.utils

import android.content.Context

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.journey.Journey
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.utils.tasks.getOverallTaskOverviewWithUnitConversion

import app.featureflags.UnitFormatter

import app.progress.StreaksManager

import kotlinx.datetime.Instant

fun isProgramCompleted(dayItems: List<DayItem>, endingDay: Int = 66): Boolean {
    val dayItemsForLastDay = dayItems.filter { it.day == endingDay }
    // True only when the ending day has at least one item and every item on it is completed or
    // partial, so a day with no items counts as not completed.
    return dayItemsForLastDay.isNotEmpty() &&
            dayItemsForLastDay.all { it.status == "completed" || it.status == "partial" }
}

fun getProgramStats(
    context: Context,
    userState: UserState?,
    dayItems: List<DayItem>,
    journeys: List<Journey>,
    startDate: Instant,
    endDate: Instant? = null,
    customTaskTitles: Map<String, String> = emptyMap(),
): ProgramStats {
    // Statuses are matched as exact strings, so an item with any other status adds to totalTasks
    // but to none of the three status counts.
    val totalTasks = dayItems.size
    val completedTasks = dayItems.count { it.status == "completed" }
    val partialTasks = dayItems.count { it.status == "partial" }
    val skippedTasks = dayItems.count { it.status == "skipped" }
    val streaksManager = StreaksManager(context)

    val longestStreak = streaksManager.getLongestStreak(dayItems)

    val taskOverview = getOverallTaskOverviewWithUnitConversion(
        dayItems,
        userState,
        UnitFormatter(context),
        customTaskTitles
    )

    val moods = journeys.map { it.mood }
    // With no journeys there are no moods, and the result falls back to N/A.
    val mostCommonMood = moods.groupingBy { it }.eachCount().maxByOrNull { it.value }?.key ?: "N/A"

    val visualJournalsCompleted = journeys.count { it.imageId != null }
    val vlogJournalsCompleted = journeys.count { it.vlogId != null }
    val textJournalsCompleted = journeys.count { it.text.isNotEmpty() }

    //completion date - start date in "hours:minutes:seconds" format
    val programCompletedDate = endDate ?: startDate
    // With no endDate the duration is zero, giving 0:00:00. For example, 3725 seconds gives
    // 1:02:05, and hours are not rolled over into days.
    val durationSeconds =
        ((programCompletedDate.toEpochMilliseconds() - startDate.toEpochMilliseconds()) / 1000).toInt()
    val hours = durationSeconds / 3600
    val minutes = (durationSeconds % 3600) / 60
    val seconds = durationSeconds % 60
    val formattedDuration = "$hours:${"%02d".format(minutes)}:${"%02d".format(seconds)}"

    // A day counts toward achievementCompletedDays when at least two of its items are completed or
    // partial.
    val daysGrouped = dayItems.groupBy { it.day }

    // How many days did you complete 2+ tasks at least?
    val daysWith2PlusCompleted = daysGrouped.values.count { tasks ->
        tasks.count { it.status == "completed" || it.status == "partial" } >= 2
    }

    return ProgramStats(
        totalTaskCount = totalTasks,
        completedTaskCount = completedTasks,
        partialTaskCount = partialTasks,
        skippedTaskCount = skippedTasks,
        maxStreaks = longestStreak,
        taskSummary = taskOverview,
        journeyMoodAverage = mostCommonMood,
        journeyPhotoCount = visualJournalsCompleted,
        journeyVlogCount = vlogJournalsCompleted,
        journeyJournalCount = textJournalsCompleted,
        achievementCompletedDays = daysWith2PlusCompleted,
        totalTimeFormatted = formattedDuration,
    )
}
