/*
 * Declares the profile screen's ViewModel, whose constructor takes eighteen managers and view
 * models as dependencies. Several of these arrive as aliased imports of differently named classes.
 */
package app.settings

import androidx.lifecycle.ViewModel
import app.accounts.MotivationalQuoteCardManager
import app.analytics3.ScoreSystemManager
import app.billing.AuthenticationManager
import app.billing.PremiumFeatureManager
import app.billing.SubscriptionViewModel
import app.featureflags.DarkModeViewModel as DarkModeManager
import hf.AchievementManager
import app.progress.DataSyncManager
import app.progress.DayItemManager
import app.progress.JourneyViewModel as JourneyManager
import app.progress.ScheduleViewModel
import app.progress.StreaksManager
import app.progress.UserViewModel
import app.progress.UserStateViewModel
import app.settings2.HabitProofViewModel as FullScreenCoverManager
import app.journal.NavigationViewModel as PopupManager
import app.journal.UserJournalManager
import app.tabs.VisibilityState as TabBarManager

/**
 * Only motivationalQuoteCardManager and tabBarManager are declared with val, so only they are kept
 * as properties. The other sixteen parameters exist only during construction, since the class has
 * no body that reads them.
 */
class ProfileViewModel(
    achievementManager: AchievementManager,
    authenticationManager: AuthenticationManager,
    subscriptionManager: SubscriptionViewModel,
    scoreSystemManager: ScoreSystemManager,
    dayItemManager: DayItemManager,
    dataSyncManager: DataSyncManager,
    darkModeManager: DarkModeManager,
    scheduleManager: ScheduleViewModel,
    journeyManager: JourneyManager,
    userManager: UserViewModel,
    userJournalManager: UserJournalManager,
    userStateManager: UserStateViewModel,
    popupManager: PopupManager,
    fullScreenCoverManager: FullScreenCoverManager,
    val motivationalQuoteCardManager: MotivationalQuoteCardManager,
    val tabBarManager: TabBarManager,
    premiumFeatureManager: PremiumFeatureManager,
    streaksManager: StreaksManager,
) : ViewModel()
