package app.onboarding

import androidx.lifecycle.ViewModel
import app.analytics3.ScoreSystemManager
import app.billing.AuthenticationManager
import app.billing.BillingManager
import app.featureflags.FeatureFlagManager
import app.journal.NavigationViewModel
import app.progress.DataSyncManager
import app.progress.DayItemManager
import app.progress.ScheduleViewModel
import app.progress.UserStateViewModel
import app.progress.UserViewModel

/**
 * The onboarding screen's hold on the app's managers (the DI component hands in the singletons):
 * the onboarding root reads the user, the survey state, the schedules and day items and the cloud
 * backup through it, and the status check asks the subscription manager once onboarding is done.
 */
class SubscriptionViewModel(
    val authenticationManager: AuthenticationManager,
    val billingManager: BillingManager,
    val dataSyncManager: DataSyncManager,
    val subscriptionManager: app.billing.SubscriptionViewModel,
    val scoreSystemManager: ScoreSystemManager,
    val userStateManager: UserStateViewModel,
    val userManager: UserViewModel,
    val dayItemManager: DayItemManager,
    val scheduleManager: ScheduleViewModel,
    val popupManager: NavigationViewModel,
    val featureFlagManager: FeatureFlagManager,
) : ViewModel()
