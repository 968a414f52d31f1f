/*
 * Runs one of two suspend actions chosen by kind: 0 refreshes the tab bar manager, and any other
 * value reports that the weekly challenge was unlocked. The report reads the current snapshot of
 * the challenge state and the signed-in user. It sends one analytics event with the platform, week
 * id and challenge count, then passes the same three values to AuthStateCoroutine.
 */
package app.home

import app.billing.AuthStateCoroutine
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.data.AppUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.progress.WeeklyChallengeState
import app.analytics5.AnalyticsEvents

internal class WeeklyChallengeEventTask(
    private val kind: Int,
    private val state: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> state.tabBarManager.refresh()
            else -> {
                val value: WeeklyChallengeState = state.weeklyChallengeManager.getStateFlow().value
                val value1: AppUser? = state.authenticationManager.currentUser.value
                // Null when no user is signed in, and the event is then sent with a null source.
                val s: String? = value1?.id?.toString()
                val weekId = value.weekId
                val size = value.challenges.size
                AnalyticsEvents.sendEvent(
                    eventType = "weekly_challenge_unlocked",
                    eventParams = EventParams(
                        additional_params = listOf(
                            AdditionalParam("platform", "android"),
                            AdditionalParam("week_id", weekId),
                            AdditionalParam("challenge_count", size.toString()),
                        ),
                    ),
                    source = s,
                    errorMessage = "Error sending weekly challenge unlocked event",
                )
                val map = mapOf(
                    Pair("platform", "android"),
                    Pair("week_id", weekId),
                    Pair("challenge_count", size.toString()),
                )
                // Launched on a new IO scope with its own job, so it is not cancelled along with
                // the scope passed to invoke.
                CoroutineScope(Dispatchers.IO).launch(block = AuthStateCoroutine(map))
            }
        }
    }
}
