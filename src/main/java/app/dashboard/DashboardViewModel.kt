/*
 * Holds the managers and repositories the dashboard needs as public properties, so DashboardScreen
 * and DashboardLoadAction reach them through one object. It has no logic or state of its own.
 */
package app.dashboard

import androidx.lifecycle.ViewModel
import app.accounts.MotivationalQuoteCardManager
import app.analytics3.MasteryLevelManager
import app.billing.AuthenticationManager
import app.billing.BillingManager
import app.billing.ChurnedReactivationManager
import app.billing.PremiumFeatureManager
import app.billing.SubscriptionViewModel
import app.featureflags.FeatureFlagManager
import hf.AchievementManager
import app.progress.CalorieTrackerManager
import hf.HabitTaskManager
import app.progress.ProgramDayManager
import app.progress.SeasonManager
import app.progress.StreaksManager
import hf.UserPreferenceManager
import app.progress.UserProfileManager
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.schedule.ScheduleRepository

/**
 * Extending ViewModel lets the instance outlive configuration changes of its owner, so the
 * managers it holds persist with it. premiumFeatureManager has no val, so it is a plain
 * constructor parameter and, unlike every other dependency, cannot be reached from outside.
 */
class DashboardViewModel(
    val authenticationManager: AuthenticationManager,
    val achievementManager: AchievementManager,
    val motivationalQuoteCardManager: MotivationalQuoteCardManager,
    val subscriptionManager: SubscriptionViewModel,
    val habitTaskManager: HabitTaskManager,
    val featureFlagManager: FeatureFlagManager,
    val masteryLevelManager: MasteryLevelManager,
    val seasonManager: SeasonManager,
    val userProfileManager: UserProfileManager,
    val userPreferenceManager: UserPreferenceManager,
    val dayItemRepository: DayItemRepository,
    val programDayManager: ProgramDayManager,
    premiumFeatureManager: PremiumFeatureManager,
    val billingManager: BillingManager,
    val calorieTrackerManager: CalorieTrackerManager,
    val churnedReactivationManager: ChurnedReactivationManager,
    val streaksManager: StreaksManager,
    val scheduleRepository: ScheduleRepository,
    ) : ViewModel() {

}
