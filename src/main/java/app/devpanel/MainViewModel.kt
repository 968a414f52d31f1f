/*
 * Gathers the app's managers, view models and repositories into one androidx ViewModel so screens
 * can reach them through a single object. It has no logic or state of its own; each of its 29
 * dependencies is a public read-only property passed in unchanged. The properties keep those
 * objects referenced for as long as this ViewModel lives, which in androidx extends across
 * configuration changes.
 */
package app.devpanel

import androidx.lifecycle.ViewModel

import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.learningRecord.LearningRecordRepository
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository

import app.accounts.MotivationalQuoteCardManager
import app.analytics3.MasteryLevelManager
import app.analytics3.ScoreSystemManager
import app.billing.AuthenticationManager
import app.billing.BillingManager
import app.billing.ChurnedReactivationManager
import app.billing.StoreManager
import app.billing.SubscriptionViewModel
import app.featureflags.DarkModeViewModel
import app.featureflags.FeatureFlagManager
import app.journal.HardmodeManager
import app.journal.NavigationViewModel
import app.progress.ActivationQuestManager
import app.progress.BeginnerQuestManager
import app.progress.BreakModeManager
import app.progress.DayItemManager
import hf.HabitTaskManager
import app.progress.JourneyViewModel
import app.progress.ProgramDayManager
import app.progress.ScheduleViewModel
import app.progress.StreaksManager
import hf.UserPreferenceManager
import app.progress.UserStateViewModel
import app.progress.UserViewModel
import app.reward.ToolRewardManager
import app.settings2.HabitProofViewModel

/**
 * The constructor takes arguments, so the default ViewModelProvider factory cannot create this
 * class; whatever builds it must supply every dependency. Go by each property's type, not its
 * name: popupManager holds a NavigationViewModel and fullScreenCoverManager holds a
 * HabitProofViewModel. Adding, removing or reordering parameters changes the constructor, so every
 * place that builds this class must be updated.
 */
class MainViewModel(
    val userManager: UserViewModel,
    val userStateManager: UserStateViewModel,
    val dayItemManager: DayItemManager,
    val scheduleManager: ScheduleViewModel,
    val subscriptionManager: SubscriptionViewModel,
    val authenticationManager: AuthenticationManager,
    val darkModeManager: DarkModeViewModel,
    val hardmodeManager: HardmodeManager,
    val motivationalQuoteCardManager: MotivationalQuoteCardManager,
    val featureFlagManager: FeatureFlagManager,
    val popupManager: NavigationViewModel,
    val fullScreenCoverManager: HabitProofViewModel,
    val streaksManager: StreaksManager,
    val billingManager: BillingManager,
    val storeManager: StoreManager,
    val activationQuestManager: ActivationQuestManager,
    val beginnerQuestManager: BeginnerQuestManager,
    val breakModeManager: BreakModeManager,
    val programDayManager: ProgramDayManager,
    val userPreferenceManager: UserPreferenceManager,
    val masteryLevelManager: MasteryLevelManager,
    val habitTaskManager: HabitTaskManager,
    val learningRecordRepository: LearningRecordRepository,
    val toolRewardManager: ToolRewardManager,
    val programMetaDataRepository: ProgramMetaDataRepository,
    val scoreSystemManager: ScoreSystemManager,
    val journeyManager: JourneyViewModel,
    val dayItemRepository: DayItemRepository,
    val churnedReactivationManager: ChurnedReactivationManager
) : ViewModel()
