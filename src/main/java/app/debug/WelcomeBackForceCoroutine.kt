/*
 * Force-shows the Welcome Back modal for one debug variant by writing straight into
 * WelcomeBackManager's backing state. It then pushes the modal's navigation state and posts a
 * status message. Callers run it with `invoke()`, and every dependency comes in through the
 * constructor.
 */
package app.debug

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.billing.AuthenticationManager
import app.analytics3.MasteryLevelManager
import app.journal.NavigationState
import app.journal.NavigationViewModel
import hf.AchievementManager
import app.progress.DayItemManager
import app.progress.StreaksManager
import app.progress.WelcomeBackManager
import app.progress.WelcomeBackProgressSnapshot
import app.progress.WelcomeBackVariant
import app.schedule.ui.setMessageAndRefresh

/**
 * Force-shows the Welcome Back modal for the given variant.
 */
class WelcomeBackForceCoroutine(
    private val dayItemManager: DayItemManager,
    private val welcomeBackManager: WelcomeBackManager,
    private val variant: WelcomeBackVariant,
    private val authenticationManager: AuthenticationManager,
    private val popupManager: NavigationViewModel,
    private val masteryLevelManager: MasteryLevelManager,
    private val streaksManager: StreaksManager,
    private val achievementManager: AchievementManager,
    private val messageState: MutableState<String?>,
    private val refreshCounter: MutableIntState,
) {
    /**
     * The snapshot, the day count and the shown time are written before the visible flag is set to
     * true. Anything reacting to visibility therefore finds them already filled.
     */
    operator fun invoke() {
        val dayItems = dayItemManager.dayItems.value

        // Write to ViewModel state directly so the modal shows in Compose
        welcomeBackManager._variant.value = variant
        // A variant with no threshold falls back to 3.
        welcomeBackManager._modalData.value = WelcomeBackProgressSnapshot(
            masteryLevelManager.totalXp,
            streaksManager.getLongestStreak(dayItems),
            achievementManager.achievementRecords.value.size,
            variant.threshold ?: 3,
        )
        // When no day count can be computed, a null result, the modal shows 4 days.
        welcomeBackManager._daysSinceLastLogin.value =
            WelcomeBackManager.computeDaysLeft(authenticationManager) ?: 4
        welcomeBackManager.lastShownAt = System.currentTimeMillis()
        welcomeBackManager._welcomeBackVisible.value = true

        // Navigate to the modal
        val currentState = popupManager.uiState.value
        // The push is skipped when the modal state is already current, so repeated taps do not
        // stack it twice.
        if (currentState != NavigationState.WELCOME_BACK_RESTART) {
            popupManager.push(NavigationState.WELCOME_BACK_RESTART)
        }

        // The message names the variant's kind and bumps the refresh counter through the shared
        // helper.
        setMessageAndRefresh(messageState, refreshCounter, "🎯 Modal force-shown · variant=${variant.kind}")
    }
}
