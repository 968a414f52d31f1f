/*
 * Reads and writes one user's streak record in the Supabase `streaks_data` table. Both functions
 * are `StreaksManager` extensions and run on the IO dispatcher. The fetch hands back the stored
 * data, the row's update time and whether a row exists. The upload builds a `StreaksData` snapshot
 * from the manager's current fields and upserts it keyed by `user_id`. Both functions log any
 * failure and rethrow it as `StreakSyncException`.
 */
package app.progress

import android.util.Log
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import kotlinx.serialization.builtins.ListSerializer

/**
 * Fetches streak data from Supabase cloud.
 * Returns the stored streak data, its last update time in epoch milliseconds (null if missing or unparseable)
 * and whether a row exists for the user.
 */
internal suspend fun StreaksManager.fetchStreakFromCloud(
    supabase: SupabaseClient,
    userId: String
): Triple<StreaksData, Long?, Boolean> = withContext(Dispatchers.IO) {
    try {
        val response = supabase.from("streaks_data").select {
            filter {
                eq("user_id", userId)
            }
        }

        // The response body is a JSON array of rows, decoded with the manager's `json` instance.
        val rows = json.decodeFromString(ListSerializer(StreaksDataRow.serializer()), response.data)

        // Only the first matching row is used.
        val row = rows.firstOrNull()
        if (row != null) {
            // An absent or unparseable `updated_at` becomes null so the stored data is still
            // returned.
            val parsedLastUpdate = row.updated_at?.let {
                try {
                    Instant.parse(it).toEpochMilliseconds()
                } catch (e: Exception) {
                    null
                }
            }
            Log.d(
                "StreaksManager",
                "Successfully fetched cloud data. finishedCalendarDays=${row.completion_records.finishedCalendarDays.size}"
            )

            Triple(row.completion_records, parsedLastUpdate, true)
        } else {
            Log.d("StreaksManager", "No cloud data found for user")

            // Returning false tells the caller that no row exists, which is different from an
            // existing row holding empty data.
            Triple(StreaksData(), null, false)
        }
    } catch (e: Exception) {
        Log.e("StreaksManager", "Error fetching from cloud: ${e.message}")

        // Network and decoding errors both end up here, and a blank message becomes "Fetch
        // failed".
        throw StreakSyncException(e.message ?: "Fetch failed")
    }
}

/**
 * Upserts streak data to Supabase cloud, resolving conflicts on user_id.
 */
internal suspend fun StreaksManager.uploadStreakToCloud(
    supabase: SupabaseClient,
    userId: String
): Int = withContext(Dispatchers.IO) {
    try {
        // The snapshot reads the manager's fields at call time. `streakLevelsByDay` goes through
        // the companion helper that converts it to string keys.
        val streakData = StreaksData(
            finishedCalendarDays = finishedCalendarDays,
            currentDay = currentDay,
            streak = streak,
            achievedBadges = achievedBadges,
            initialStreakFreeze = initialFreeze,
            streakFreezeEarnedDates = earnedFreezeDates,
            hasEarnedInitialStreakFreeze = hasBonusFreeze,
            frozenCalendarDays = frozenCalendarDays,
            pausedCalendarDays = freezeCoveredDays,
            challengeStartDate = challengeStartDate,
            currentTargetChallenge = challengeTarget,
            streakLevelsByDay = with(StreaksManager) { streakLevelsByDay.toStringKeyedLevels() },
            highestTaskDoneCountToday = highestTaskDoneCountToday
        )

        val cloudData = StreaksDataRow(user_id = userId, completion_records = streakData)

        supabase.from("streaks_data")
            .upsert(cloudData) {
                // Conflicts on `user_id` overwrite that user's existing row instead of adding
                // another one.
                onConflict = "user_id"
            }

        Log.d(
            "StreaksManager",
            "Successfully uploaded to cloud"
        )
    } catch (e: Exception) {
        Log.e("StreaksManager", "Error uploading to cloud: ${e.message}")

        throw StreakSyncException(e.message ?: "Upload failed")
    }
}
