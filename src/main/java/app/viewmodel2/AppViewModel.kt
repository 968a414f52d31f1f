package app.viewmodel2

import androidx.lifecycle.ViewModel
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
) : ViewModel()
