/*
 * Resets activation quest progress for debugging, with the action code choosing how much. Code 0
 * replaces the whole state with a default one and resets the app icon. Code 1 clears only the
 * claimed days. Every other code clears the day lists, visit and completion days and the pending
 * celebration, and keeps the fields it does not name.
 */
package app.debug

import android.util.Log
import app.progress.ActivationQuestManager
import app.progress.ActivationQuestState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivationQuestResetAction(
    private val manager: ActivationQuestManager,
    private val action: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (action) {
            0 -> {
                manager.setState(ActivationQuestState())
                val trimmed = manager.prefs.getString("selectedAppIcon", null)
                // The stored icon is removed only if it matches the cosmetic of an activation
                // quest reward, so an icon chosen elsewhere stays selected.
                if (trimmed != null) {
                    // Only clear the icon if it was granted by an activation quest reward
                    val matchingRewardExists = ActivationQuestManager.rewards.values.any {
                        it.cosmeticId == trimmed
                    }
                    if (matchingRewardExists) {
                        manager.prefs.edit().remove("selectedAppIcon").apply()
                    }
                }
                // resetAppIcon runs on the IO dispatcher in a new scope, so invoke returns before
                // it finishes.
                CoroutineScope(Dispatchers.IO).launch {
                    manager.resetAppIcon()
                }
                Log.d("ActivationQuestManager", "Activation quest full reset")
            }
            1 -> manager.setState(manager.state.value.copy(claimedDays = emptyList()))
            else -> manager.setState(
                manager.state.value.copy(
                    completedDays = emptyList(),
                    claimedDays = emptyList(),
                    celebratedDays = emptyList(),
                    lastCompletedEpochDay = null,
                    hasPendingCelebration = false,
                    lastVisitEpochDay = null
                )
            )
        }
    }
}
