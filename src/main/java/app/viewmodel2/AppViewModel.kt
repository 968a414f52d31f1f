package app.viewmodel2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.SubscriptionStatus
import app.billing.AuthenticationManager
import app.billing.PremiumFeatureManager
import app.billing.SubscriptionViewModel
import app.featureflags.UnitFormatter
import app.journal.HardmodeManager
import app.journal.NavigationViewModel
import hf.AchievementManager
import app.progress.DataSyncManager
import app.progress.DayItemManager
import app.progress.ProgramDayManager
import app.progress.ScheduleViewModel
import app.progress.StreaksManager
import hf.UserPreferenceManager
import app.progress.UserProfileManager
import app.progress.UserViewModel
import app.progress.WeeklyChallengeManager
import app.progress.WelcomeBackManager
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Holds the app's managers for screens to share, and as a ViewModel it outlives configuration
 * changes. premiumFeatureManager has no val, so it is only a constructor parameter and is not
 * exposed as a property.
 */
class AppViewModel(
    val achievementManager: AchievementManager,
    val authenticationManager: AuthenticationManager,
    val subscriptionManager: SubscriptionViewModel,
    premiumFeatureManager: PremiumFeatureManager,
    val dataSyncManager: DataSyncManager,
    val dayItemManager: DayItemManager,
    val scheduleManager: ScheduleViewModel,
    val userManager: UserViewModel,
    val popupManager: NavigationViewModel,
    val unitConversionManager: UnitFormatter,
    val programDayManager: ProgramDayManager,
    val hardmodeManager: HardmodeManager,
    val userProfileManager: UserProfileManager,
    val userPreferenceManager: UserPreferenceManager,
    val streaksManager: StreaksManager,
    val weeklyChallengeManager: WeeklyChallengeManager,
    val welcomeBackManager: WelcomeBackManager
) : ViewModel() {

    /**
     * Puts the program backed up to the cloud (the record DataSyncManager fetched) back on this
     * device: its start date becomes the account's again and the status moves to the one the
     * account's server status gives (an account with no active status finds its program expired).
     * Returns the error to show, or null once restored.
     */
    suspend fun restoreProgress(context: Context, allowBack: Boolean): String? {
        var error: String? = null
        var startAt: Instant? = null
        dataSyncManager.restoreProgramData(onRestored = { startAt = it }, onError = { error = it })
        val restoredStart = startAt ?: return error ?: "No program data to restore."
        authenticationManager.updateProgramStartDate(restoredStart, userManager)
        val status = SubscriptionViewModel.statusFromUser(authenticationManager.appUserFlow.value)
        subscriptionManager.setStatus(if (status == SubscriptionStatus.INTRO) SubscriptionStatus.FREE_TRIAL_EXPIRED else status)
        return null
    }

    /**
     * The user starts a new program instead of restoring the backed-up one: the account's program
     * start becomes today, so the old program's start is not synced back (the backup itself is
     * overwritten by the new program's first upload). Without [allowBack] the choice isn't offered.
     */
    fun startNewProgram(allowBack: Boolean) {
        if (!allowBack) return
        viewModelScope.launch { authenticationManager.updateProgramStartDate(Clock.System.now(), userManager) }
    }
}
