/*
 * Changes the user's streak level and shows the outcome in a Compose state string. invoke picks an
 * upgrade for kind 0 and a downgrade for any other kind. Each calls the streaks manager with the
 * auth manager, then writes a message that names the new level, or a fallback text when the
 * manager returns null.
 */
package app.debug

import androidx.compose.runtime.MutableState
import app.billing.AuthenticationManager
import app.progress.StreaksManager
import kotlinx.coroutines.CoroutineScope

class StreakChangeMessageCoroutine(
    private val streaksManager: StreaksManager,
    private val authManager: AuthenticationManager,
    private val message: MutableState<String>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** Kind 0 upgrades the streak level, any other kind downgrades it. */
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) invokeSuspendUpgrade() else invokeSuspendDowngrade()
    }

    suspend fun invokeSuspendUpgrade() {
        val level = streaksManager.upgradeStreak(authManager)
        this.message.value = if (level != null) {
            "Upgraded to ${level.displayName}!"
        } else {
            "No upgrade available"
        }
    }

    suspend fun invokeSuspendDowngrade() {
        val level = streaksManager.downgradeStreak(authManager)
        this.message.value = if (level != null) {
            "Downgraded to ${level.displayName}!"
        } else {
            "Cannot downgrade further"
        }
    }
}
