/*
 * Runs when the Compose effect that created it leaves composition. It first clears the dev panel's
 * primary and secondary callbacks. Then, only if the trial guidance timer is enabled and holds a
 * start timestamp, it reports three things: the session length, how many of the current day's
 * habits are finished, and whether guidance was active.
 */
package app.home

import analytics.AppScope
import analytics.TrialGuidanceSessionJob
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import app.devpanel.DevPanelManager
import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.model.dayItem.DayItem
import kotlinx.coroutines.launch

class SessionEndReporter(
    private val holder: DevPanelManager,
    private val timer: TrialGuidanceState,
    private val viewModel: HomeViewModel,
    private val dayProvider: IntState,
    private val itemsFlow: State<List<DayItem>>
) : DisposableEffectResult {
    override fun dispose() {
        // Cleared before any check, so the panel drops these callbacks even when no report is
        // sent.
        holder.onPrimaryCallback = null
        holder.onSecondaryCallback = null

        if (timer.isEnabled()) {
            timer.pendingTimestamp?.let { startTime ->
                val durationMs = System.currentTimeMillis() - startTime
                // Integer division truncates: 65,900 ms gives 65 seconds.
                val durationSec = (durationMs / 1000).toInt()

                // Count completed or partial habits of the current day from the current items snapshot
                val habitsCompleted = itemsFlow.value.count { item ->
                    (item.status == "completed" || item.status == "partial") &&
                    item.key != "deep-breathe" &&
                    item.day == dayProvider.intValue
                }

                val userId = (viewModel.authenticationManager.currentUser.value as AppUser?)?.id
                val hadGuidance = timer.isGuidanceActive()
                val currentDay = dayProvider.intValue
                // Every reported value is captured before the launch, so the job on AppScope
                // reports the state as it was at dispose time rather than reading it later.
                AppScope.scope.launch {
                    TrialGuidanceSessionJob.report(
                        completedHabits = habitsCompleted,
                        hadGuidance = hadGuidance,
                        day = currentDay,
                        sessionDuration = durationSec,
                        userId = userId
                    )
                }
            }
        }
    }
}
