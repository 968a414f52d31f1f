/*
 * Declares a ViewModel that receives ten collaborators through its constructor: billing,
 * authentication, feature flags, subscription, scoring, user, churn reactivation, and the
 * user-state, day-item and schedule repositories. It has no body, so it exposes no state or
 * methods of its own.
 */
package app.home2

import androidx.lifecycle.ViewModel
import app.analytics3.ScoreSystemManager
import app.billing.AuthenticationManager
import app.billing.BillingManager
import app.billing.ChurnedReactivationManager
import app.billing.SubscriptionViewModel
import app.featureflags.FeatureFlagManager
import app.progress.UserViewModel
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.schedule.ScheduleRepository
import build.designand.cyvaro.data.model.userState.UserStateRepository

/**
 * Every dependency is a private val, so nothing outside this class can reach these references, and
 * they live as long as the ViewModel instance.
 */
class HomeViewModel(
    private val billingManager: BillingManager,
    private val authenticationManager: AuthenticationManager,
    private val featureFlagManager: FeatureFlagManager,
    private val subscriptionManager: SubscriptionViewModel,
    private val scoreSystemManager: ScoreSystemManager,
    private val userManager: UserViewModel,
    private val userStateRepository: UserStateRepository,
    private val dayItemRepository: DayItemRepository,
    private val scheduleRepository: ScheduleRepository,
    private val churnedReactivationManager: ChurnedReactivationManager,
) : ViewModel()
