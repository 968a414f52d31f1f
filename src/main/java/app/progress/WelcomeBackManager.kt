package app.progress

import android.content.Context
import android.util.Log
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import app.analytics3.MasteryLevelManager
import app.billing.AuthenticationManager
import app.billing.SubscriptionStatus
import app.billing.SubscriptionViewModel
import app.journal.NavigationState
import app.journal.NavigationViewModel
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import app.analytics5.StatsigManager
import hf.AchievementManager

/**
 * Manages the Welcome Back modal for returning free trial users.
 *
 * When a user with [SubscriptionStatus.FREE_TRIAL_ACTIVE] comes back after an
 * absence of at least their StatSig variant threshold, this manager shows the
 * Welcome Back modal once per trial period.
 */
class WelcomeBackManager(
    val context: Context,
    val preferencesHelper: PreferencesHelper,
    private val dayItemRepository: DayItemRepository
) {

    companion object {
        private const val TAG = "WelcomeBackManager"
        private const val PREF_SHOWN_TRIAL_ID = "WelcomeBackShownTrialId"

        // Days left in the 7-day trial counted from subscription_at, never negative
        internal fun computeDaysLeft(authViewModel: AuthenticationManager): Int? {
            // Null when there is no user or no subscription_at, so callers get null rather than a
            // count.
            val user = authViewModel.appUserFlow.value ?: return null
            val subAt = user.subscription_at ?: return null
            val trialDuration = 7.days
            val trialEnd = subAt + trialDuration
            // inWholeDays truncates toward zero, so 6 days 20 hours left gives 6. After the trial
            // ends the negative result is clamped to 0.
            val daysLeft = (trialEnd - Clock.System.now()).inWholeDays.toInt()
            return daysLeft.coerceAtLeast(0)
        }
    }

    internal var lastShownAt: Long? = null

    // State for UI
    internal val _welcomeBackVisible = MutableStateFlow(false)
    internal val _modalData = MutableStateFlow<WelcomeBackProgressSnapshot?>(null)
    val modalDataFlow: StateFlow<WelcomeBackProgressSnapshot?> = _modalData.asStateFlow()



    internal val _variant = MutableStateFlow(WelcomeBackVariant.CONTROL)
    val variantFlow: StateFlow<WelcomeBackVariant> = _variant.asStateFlow()



    // Days left in the free trial (nullable, used in welcome back copy)
    internal val _daysSinceLastLogin = MutableStateFlow<Int?>(null)
    val daysSinceLastLoginFlow: StateFlow<Int?> = _daysSinceLastLogin.asStateFlow()



    /**
     * Resets DayItems the user has already touched (status other than "todo" or a
     * non-zero currentQuantity) back to "todo" with a zero quantity.
     * Items that are still untouched are left alone.
     */
    suspend fun resetAllDayItemsToTodo() {
        try {
            val items = dayItemRepository.getCurrentDayItems().filter {
                !(it.status == "todo" && (it.currentQuantity ?: 0f) == 0f)
            }

            if (items.isEmpty()) return

            val resetItems = items.map { it.copy(status = "todo", currentQuantity = 0f) }
            // Updates run one at a time, and a failure stops the rest, leaving earlier items
            // already reset.
            resetItems.forEach { dayItemRepository.updateDayItem(it) }

            Log.d(TAG, "Reset ${resetItems.size} DayItems to todo")
        } catch (e: Exception) {
            // Errors are logged, not rethrown, so callers cannot tell a failed reset from a
            // successful one.
            Log.e(TAG, "resetAllDayItemsToTodo failed: ${e.message}", e)
        }
    }

    /**
     * Shows the Welcome Back modal if the current user qualifies for it.
     */
    fun maybeShowWelcomeBack(
        subscriptionViewModel: SubscriptionViewModel,
        authViewModel: AuthenticationManager,
        programDayManager: ProgramDayManager,
        navigationViewModel: NavigationViewModel,
        masteryLevelManager: MasteryLevelManager,
        streaksManager: StreaksManager,
        achievementManager: AchievementManager,
        dayItems: List<DayItem>
    ) {
        // Only for free trial users
        if (subscriptionViewModel.status != SubscriptionStatus.FREE_TRIAL_ACTIVE) return

        // Check StatSig variant threshold
        val variantRaw = StatsigManager.getWelcomeBackVariantRaw()
        // An unrecognised variant string falls back to CONTROL.
        val chosenVariant = WelcomeBackVariant.entries.firstOrNull { it.kind == variantRaw }
            ?: WelcomeBackVariant.CONTROL
        // A variant whose threshold is null never shows the modal.
        val thresholdDays = chosenVariant.threshold ?: return

        // Check days since last login
        val user = authViewModel.appUserFlow.value ?: return
        val lastLoginValue = user.last_login_at ?: return
        val lastLogin = lastLoginValue
        // Whole days, truncated: being away 2 days 20 hours counts as 2, so a threshold of 3 is
        // not met.
        val daysSinceLogin = (Clock.System.now() - lastLogin).inWholeDays.toInt()
        if (daysSinceLogin < thresholdDays) return

        // Must not be on Day 0 (just starting)
        val currentDay = programDayManager.getDisplayDay()
        if (currentDay < 1) return

        // Check we haven't already shown for this trial period.
        // Use subscription_at to uniquely identify each trial cycle.
        val currentUser = authViewModel.appUserFlow.value
        val trialId = if (currentUser == null) {
            "unknown"
        } else {
            // Keyed by subscription_at in epoch seconds, e.g. sub_1000, so each new trial start
            // can show the modal again. Without subscription_at it falls back to the user id.
            currentUser.subscription_at?.let { "sub_${it.epochSeconds}" } ?: currentUser.id
        }
        val prefs = preferencesHelper
        val lastShownTrialId = prefs.getString(PREF_SHOWN_TRIAL_ID, null)
        if (lastShownTrialId == trialId) return

        // All checks run before any state changes, so a blocked attempt leaves nothing marked as
        // shown and can retry later.
        if (navigationViewModel.uiState.value != NavigationState.IDLE) return

        _variant.value = chosenVariant

        // Build progress snapshot for the modal
        val xp = masteryLevelManager.totalXp
        val bestStreak = streaksManager.getLongestStreak(dayItems)
        val achievementCount = achievementManager.achievementRecords.value.size
        _modalData.value = WelcomeBackProgressSnapshot(
            xp,
            bestStreak,
            achievementCount,
            daysSinceLogin
        )
        val daysLeft = computeDaysLeft(authViewModel)
        _daysSinceLastLogin.value = daysLeft

        // Show modal
        lastShownAt = System.currentTimeMillis()
        _welcomeBackVisible.value = true

        // Mark as shown for this trial period so it doesn't repeat
        prefs.saveString(PREF_SHOWN_TRIAL_ID, trialId)

        // Navigate to the welcome back modal
        navigationViewModel.push(NavigationState.WELCOME_BACK_RESTART)

        // Log shown event
        val trialDay = programDayManager.getDisplayDay()
        // Logging runs on an IO scope the caller does not wait for, and the modal is already
        // visible and pushed by then.
        CoroutineScope(Dispatchers.IO).launch {
            StatsigManager.logWelcomeBackMessageShown(
                userId = user.id,
                variant = chosenVariant.kind,
                daysSinceLastLogin = daysSinceLogin,
                trialDay = trialDay,
                daysLeft = daysLeft ?: 0
            )
        }

        Log.d(TAG, "Modal shown — variant=${chosenVariant.kind} daysSince=$daysSinceLogin trialDay=$trialDay")
    }

    /**
     * The restart's first step (WinbackRestartWorker.restart): the modal is closed and today's
     * touched items go back to "todo", so day 1 starts clean.
     */
    suspend fun prepareRestart() {
        _welcomeBackVisible.value = false
        resetAllDayItemsToTodo()
    }

    /**
     * The restart's last step, once the program stands on day 1: the celebration ("Day 1, take
     * two.") replaces the restart modal, with the variant and trial days it was offered under.
     * The modal blocks a normal pop, so it is popped by force.
     */
    fun finishRestart(variant: WelcomeBackVariant, trialDaysLeft: Int, navigation: NavigationViewModel) {
        _variant.value = variant
        _daysSinceLastLogin.value = trialDaysLeft
        if (navigation.uiState.value == NavigationState.WELCOME_BACK_RESTART) navigation.pop(force = true)
        navigation.push(NavigationState.WELCOME_BACK_CELEBRATION)
        Log.d(TAG, "Restart finished — variant=${variant.kind} trialDaysLeft=$trialDaysLeft")
    }

}
