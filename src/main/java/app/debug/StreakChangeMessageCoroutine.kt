package app.debug

import androidx.compose.runtime.MutableState
import app.billing.AuthenticationManager
import app.progress.StreaksManager

/**
 * Runs one streak level change and writes the outcome text into message for display.
 */
class StreakChangeMessageCoroutine(
    private val streaksManager: StreaksManager,
    private val authManager: AuthenticationManager,
    private val message: MutableState<String>,
) {

    suspend fun invokeSuspendUpgrade() {
        // A null level means nothing changed, and the message says so instead.
        val level = streaksManager.upgradeStreak(authManager)
        this.message.value = if (level != null) {
            "Upgraded to ${level.displayName}!"
        } else {
            "No upgrade available"
        }
    }

    suspend fun invokeSuspendDowngrade() {
        // Null here means the streak is already at its lowest level.
        val level = streaksManager.downgradeStreak(authManager)
        this.message.value = if (level != null) {
            "Downgraded to ${level.displayName}!"
        } else {
            "Cannot downgrade further"
        }
    }
}
