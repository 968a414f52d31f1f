/*
 * After a 200 ms pause, the code passes the current selection to onComplete only when the screen
 * index is 14. It then advances the index by one in every case.
 */
package app.cards

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import app.progress.OnboardingProgressStore
import app.ui8.OnboardingScreens
import kotlinx.coroutines.delay

internal class DelayedCardCheck(
    val kind: Int,
    val onComplete: (List<String>) -> Unit,
    val state: MutableIntState,
    val valueFlow: State<Any?>,
    val scope: OnboardingProgressStore,
) {
    suspend fun runCheck() {
        delay(200)
        if (state.intValue == 14) {
            // The cast assumes valueFlow holds a List<String>, and toList hands the callback a
            // separate copy.
            val selected = (valueFlow.value as List<String>).toList()
            onComplete(selected)
        }
        OnboardingScreens.updateIndex(scope, state, state.intValue + 1)
    }
}
