package app.progress

import android.util.Log
import app.billing.AuthenticationManager
import build.designand.cyvaro.data.model.dayItem.DayItem
import io.github.jan.supabase.postgrest.from
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.datetime.Clock

object UserProgramDataManager {

    /**
     * Upsert program data for the current user to Supabase.
     * Ensures one row per user and always compiles all days in dayTaskSummary.
     *
     * @param isTaskUpdate Indicates whether this call is part of a task update; it selects
     * whether lastTaskUpdatedAt or lastTaskSeenAt is set
     */
    suspend fun upsertUserProgramData(
        authenticationManager: AuthenticationManager,
        currentDay: Int,
        items: List<DayItem>,
        isTaskUpdate: Boolean
    ) {
        val userId = authenticationManager.appUserFlow.value?.id ?: run {
            SentryLogcatAdapter.e("Rise [UserProgramDataManager]", "Early return: userId is null in upsertUserProgramData")
            return
        }

        // Day 0 and negative days write nothing.
        if (currentDay < 1){
            Log.d("Rise [UserProgramDataManager]", "Skipping upsert for Day 0 — not part of the actual program")
            return
        }

        // Always compile all days (1 to 66) into dayTaskSummary
        val fullSummary = (1..66).associate { day ->
            val dayItems = items.filter { it.day == day }
            // Keys are the day numbers as strings ("1" to "66"). Days without items get empty
            // lists, and items outside 1..66 are dropped.
            day.toString() to DayTaskSummaryDTO(
                todo = dayItems.filter { it.status == "todo" }.map { it.key },
                skipped = dayItems.filter { it.status == "skipped" }.map { it.key },
                completed = dayItems.filter { it.status == "completed" || it.status == "partial" }.map { it.key }
            )
        }

        // Get data for the current day
        val currentDayItems = items.filter { it.day == currentDay }
        val currentDayTodo = currentDayItems.filter { it.status == "todo" }.map { it.key }
        val currentDaySkipped = currentDayItems.filter { it.status == "skipped" }.map { it.key }
        val currentDayCompleted =
            currentDayItems.filter { it.status == "completed" || it.status == "partial" }
                .map { it.key }

        // "partial" counts as completed. Items with any other status still count toward the total:
        // 2 completed + 1 partial of 4 items gives 0.75. A day with no items gives 0 rather than
        // dividing by zero.
        val completionRate = if (currentDayItems.isNotEmpty()) {
            currentDayCompleted.size.toFloat() / currentDayItems.size.toFloat()
        } else 0f

        // ✅ Mark whether to update lastTaskUpdatedAt or lastTaskSeenAt
        val now = Clock.System.now()

        // Exactly one of the two timestamps is set, and the other is left null.
        val model = UserProgramDataUpsertDTO(
            lastTaskSeenAt = if (isTaskUpdate) null else now,
            lastTaskUpdatedAt = if (isTaskUpdate) now else null,
            dayTaskSummary = fullSummary,
            skippedToday = currentDaySkipped,
            todoToday = currentDayTodo,
            completedToday = currentDayCompleted,
            programDay = currentDay,
            completionRate = completionRate,
            userId = userId
        )

        // Failures are only logged and never rethrown, so callers can't detect them.
        try {
            // Conflicting on user_id makes each call overwrite the user's single row.
            authenticationManager.supabase.from("user_program_data")
                .upsert(listOf(model)) { onConflict = "user_id" }

            Log.d("Rise [UserProgramDataManager]", "Upserted user_program_data for user_id=$userId, day=$currentDay")
        } catch (e: Exception) {
            SentryLogcatAdapter.e("Rise [UserProgramDataManager]", "Upsert error: " + e.localizedMessage, e)
        }
    }
}
