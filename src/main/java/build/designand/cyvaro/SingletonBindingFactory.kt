package build.designand.cyvaro

import subscription.AccountViewModel
import app.actions.ProgramStatsViewModel
import app.alarm.AlarmViewModel
import app.alarm.PomodoroViewModel
import alarm.ScreenBlockerViewModel
import app.alarm.ToolRewardViewModel
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.room.Room
import androidx.room.RoomDatabase
import auth.Auth
import app.billing.AuthenticationManager
import app.billing.BillingManager
import app.billing.ChurnedReactivationManager
import app.billing.PremiumFeatureManager
import app.billing.StoreManager
import app.billing.SubscriptionStatus
import billing.SubscriptionStatusHolder
import billing.SubscriptionViewModel
import app.breathing3.SessionTimerViewModel
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.migration.MIGRATION_13_14
import build.designand.cyvaro.data.migration.MIGRATION_14_15
import build.designand.cyvaro.data.migration.MIGRATION_15_16
import build.designand.cyvaro.data.model.AppDatabase
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.gift.GiftRepository
import build.designand.cyvaro.data.model.journey.JourneyRepository
import build.designand.cyvaro.data.model.learningRecord.LearningRecordRepository
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository
import build.designand.cyvaro.data.model.schedule.ScheduleRepository
import build.designand.cyvaro.data.model.user.UserRepository
import build.designand.cyvaro.data.model.userState.UserStateRepository
import build.designand.cyvaro.notifications.sessiontracking.BehavioralNotificationManager
import builders.BuilderLambda
import app.ui2.DispatchLambda
import composeauth.ComposeAuth
import app.ui4.ConfigLambda
import app.accounts.GiftClaimManager
import app.accounts.MotivationalQuoteCardManager
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import database.Migrations
import app.featureflags.DarkModeViewModel
import app.featureflags.FeatureFlagManager
import app.featureflags.ImageStylePreferences
import app.featureflags.UnitFormatter
import functions.Functions
import app.gift.GiftClaimViewModel
import habit.ScoreViewModel
import app.auth.HomePageViewModel
import app.image.S3ImageManager
import app.journal.HardmodeManager
import app.journal.NavigationViewModel
import app.journal.UserJournalManager
import kotlinx.serialization.json.Json
import app.coroutine.LearningViewModel
import app.motivation.MotivationalCardViewModel
import app.nutrition.NutritionViewModel
import app.onboarding.OnboardingFlowViewModel
import overview.OverviewViewModel
import app.payment.PaymentViewModel
import postgrest.Postgrest
import prefs.PreferencesSettings
import app.progress.AchievementManager
import app.progress.ActivationQuestManager
import app.progress.BeginnerQuestManager
import app.progress.BreakModeManager
import app.progress.CalorieTrackerManager
import app.progress.DataSyncManager
import app.progress.DayItemManager
import app.progress.GiftViewModel
import progress.HabitTaskManager
import app.progress.IdentityManager
import progress.JourneyViewModel
import progress.ProgramDayManager
import progress.ProgramSnapshotManager
import app.progress.QuestSoundPlayer
import app.progress.QuestSyncRepository
import progress.ScheduleViewModel
import app.progress.SeasonManager
import app.progress.ShareProcessor
import progress.StreaksManager
import app.progress.ToolSuggestionsCoordinator
import app.progress.ToolViewedManager
import progress.UserPreferenceManager
import app.progress.UserProfileManager
import app.progress.UserStateViewModel
import app.progress.UserViewModel
import progress.WeeklyChallengeManager
import app.progress.WelcomeBackManager
import app.settings2.HabitProofViewModel
import providers.InstanceProvider
import realtime.Realtime
import app.rewards.SeasonPageViewModel
import score.ScoreSystemViewModel
import app.analytics3.MasteryLevelManager
import app.analytics3.ScoreSystemManager
import serialization.JsonFactory
import serializer.JsonSerializer
import shared.HabitTaskManagerHolder
import storage.Storage
import supabase.SupabaseClientBuilder
import supabase.SupabaseClientImpl
import app.ui.action.SurveyViewModel
import app.tabs.IdentityViewModel
import app.tabs.VisibilityState
import app.home3.PlaceholderViewModel
import app.reward.ToolRewardManager
import app.viewmodel2.AppViewModel
import kotlin.time.Duration.Companion.seconds

/**
 * Builds one object per call, chosen by the pair (kind, index). It holds no instance itself, so
 * every get() runs a constructor again. Sharing a single instance per binding depends on whatever
 * holds this provider.
 */
class SingletonBindingFactory(
    val component: SingletonCImpl,
    val index: Int,
    val kind: Int,
) : InstanceProvider<Any> {

  // kind 0 builds the singleton bindings, any other kind builds a view model.
  override fun get(): Any = when (kind) {
    // Each table numbers its indices on its own. Index 5 here means the user view model from
    // createBinding, while index 5 with a non-zero kind means devpanel.MainViewModel.
    0 -> createBinding()
    else -> {
      // Typed as ViewModel so every branch must yield a ViewModel subclass. Any index outside
      // 0..38 reaches the else branch and throws AssertionError carrying the index; there is no
      // default model.
      val model: ViewModel = when (index) {
        // Several entries share a simple class name: HomeViewModel, MainViewModel,
        // DashboardViewModel, JourneyViewModel, SubscriptionViewModel, OnboardingViewModel and
        // EmptyViewModel. The package prefix picks the class, so dropping it resolves to an
        // imported class of that name or fails to compile. Named arguments are evaluated in the
        // written order, so the providers are asked one after another in this order.
        0 -> dashboard.DashboardViewModel(
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            achievementManager = SingletonCImpl.getAchievementManagerProvider(component).get(),
            motivationalQuoteCardManager = SingletonCImpl.getMotivationalQuoteCardManagerProvider(component).get(),
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get(),
            habitTaskManager = SingletonCImpl.getHabitTaskManagerProvider(component).get(),
            featureFlagManager = SingletonCImpl.getFeatureFlagManagerProvider(component).get(),
            masteryLevelManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get(),
            seasonManager = SingletonCImpl.getSeasonManagerProvider(component).get(),
            userProfileManager = SingletonCImpl.getUserProfileManagerProvider(component).get(),
            userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get(),
            dayItemRepository = SingletonCImpl.getDayItemRepositoryProvider(component).get(),
            programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get(),
            premiumFeatureManager = SingletonCImpl.getPremiumFeatureManagerProvider(component).get(),
            billingManager = SingletonCImpl.getBillingManagerProvider(component).get(),
            calorieTrackerManager = SingletonCImpl.getCalorieTrackerManagerProvider(component).get(),
            churnedReactivationManager = SingletonCImpl.getChurnedReactivationManagerProvider(component).get(),
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get(),
            scheduleRepository = SingletonCImpl.getScheduleRepositoryProvider(component).get()
        )
        1 -> SurveyViewModel(SingletonCImpl.getFeatureFlagManagerProvider(component).get())
        2 -> NutritionViewModel(
            calorieTrackerManager = SingletonCImpl.getCalorieTrackerManagerProvider(component).get(),
            toolRewardManager = SingletonCImpl.getToolRewardManagerProvider(component).get()
        )
        3 -> ScoreViewModel(SingletonCImpl.getScoreSystemManagerProvider(component).get())
        4 -> SessionTimerViewModel(
            toolRewardManager = SingletonCImpl.getToolRewardManagerProvider(component).get(),
            userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get()
        )
        5 -> devpanel.MainViewModel(
            userManager = SingletonCImpl.getUserManagerProvider(component).get(),
            userStateManager = SingletonCImpl.getUserStateManagerProvider(component).get(),
            dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get(),
            scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get(),
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get(),
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get(),
            hardmodeManager = SingletonCImpl.getHardmodeManagerProvider(component).get(),
            motivationalQuoteCardManager = SingletonCImpl.getMotivationalQuoteCardManagerProvider(component).get(),
            featureFlagManager = SingletonCImpl.getFeatureFlagManagerProvider(component).get(),
            popupManager = SingletonCImpl.getPopupManagerProvider(component).get(),
            habitProofViewModel = SingletonCImpl.getHabitProofViewModelProvider(component).get(),
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get(),
            billingManager = SingletonCImpl.getBillingManagerProvider(component).get(),
            storeManager = SingletonCImpl.getStoreManagerProvider(component).get(),
            activationQuestManager = SingletonCImpl.getActivationQuestManagerProvider(component).get(),
            beginnerQuestManager = SingletonCImpl.getBeginnerQuestManagerProvider(component).get(),
            breakModeManager = SingletonCImpl.getBreakModeManagerProvider(component).get(),
            programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get(),
            userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get(),
            masteryLevelManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get(),
            habitTaskManager = SingletonCImpl.getHabitTaskManagerProvider(component).get(),
            learningRecordRepository = SingletonCImpl.getLearningRecordRepositoryProvider(component).get(),
            toolRewardManager = SingletonCImpl.getToolRewardManagerProvider(component).get(),
            programMetaDataRepository = SingletonCImpl.getProgramMetaDataRepositoryProvider(component).get(),
            scoreSystemManager = SingletonCImpl.getScoreSystemManagerProvider(component).get(),
            journeyManager = SingletonCImpl.getJourneyManagerProvider(component).get(),
            dayItemRepository = SingletonCImpl.getDayItemRepositoryProvider(component).get(),
            churnedReactivationManager = SingletonCImpl.getChurnedReactivationManagerProvider(component).get()
        )
        6 -> home.HomeViewModel(
            achievementManagerProvider = SingletonCImpl.getAchievementManagerProvider(component).get(),
            authenticationManagerProvider = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            scoreSystemManagerProvider = SingletonCImpl.getScoreSystemManagerProvider(component).get(),
            masteryLevelManagerProvider = SingletonCImpl.getMasteryLevelManagerProvider(component).get(),
            dayItemManagerProvider = SingletonCImpl.getDayItemManagerProvider(component).get(),
            dataSyncManagerProvider = SingletonCImpl.getDataSyncManagerProvider(component).get(),
            darkModeManagerProvider = SingletonCImpl.getDarkModeManagerProvider(component).get(),
            popupManagerProvider = SingletonCImpl.getPopupManagerProvider(component).get(),
            scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get(),
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get(),
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get(),
            userStateManager = SingletonCImpl.getUserStateManagerProvider(component).get(),
            userManager = SingletonCImpl.getUserManagerProvider(component).get(),
            tabBarManager = SingletonCImpl.getTabBarManagerProvider(component).get(),
            unitConversionManager = SingletonCImpl.getUnitConversionManagerProvider(component).get(),
            hardmodeManagerProvider = SingletonCImpl.getHardmodeManagerProvider(component).get(),
            programDayManagerProvider = SingletonCImpl.getProgramDayManagerProvider(component).get(),
            seasonManagerProvider = SingletonCImpl.getSeasonManagerProvider(component).get(),
            premiumFeatureManagerProvider = SingletonCImpl.getPremiumFeatureManagerProvider(component).get(),
            beginnerQuestManagerProvider = SingletonCImpl.getBeginnerQuestManagerProvider(component).get(),
            weeklyChallengeManagerProvider = SingletonCImpl.getWeeklyChallengeManagerProvider(component).get(),
            breakModeManager = SingletonCImpl.getBreakModeManagerProvider(component).get(),
            toolSuggestionsManager = SingletonCImpl.getToolSuggestionsCoordinatorProvider(component).get(),
            identityManager = SingletonCImpl.getIdentityManagerProvider(component).get(),
            shareProcessor = SingletonCImpl.getShareProcessorProvider(component).get(),
            questSyncRepository = SingletonCImpl.getQuestSyncRepositoryProvider(component).get(),
            activationQuestManager = SingletonCImpl.getActivationQuestManagerProvider(component).get(),
            activationQuestSoundManager = SingletonCImpl.getQuestSoundPlayerProvider(component).get(),
            behavioralNotificationManager = SingletonCImpl.getBehavioralNotificationManagerProvider(component).get()
        )
        7 -> home2.HomeViewModel(
            billingManager = SingletonCImpl.getBillingManagerProvider(component).get(),
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            featureFlagManager = SingletonCImpl.getFeatureFlagManagerProvider(component).get(),
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get(),
            scoreSystemManager = SingletonCImpl.getScoreSystemManagerProvider(component).get(),
            userManager = SingletonCImpl.getUserManagerProvider(component).get(),
            userStateRepository = SingletonCImpl.getUserStateRepositoryProvider(component).get(),
            dayItemRepository = SingletonCImpl.getDayItemRepositoryProvider(component).get(),
            scheduleRepository = SingletonCImpl.getScheduleRepositoryProvider(component).get(),
            churnedReactivationManager = SingletonCImpl.getChurnedReactivationManagerProvider(component).get()
        )
        // The three get() results are dropped, because account.EmptyViewModel takes no arguments.
        // The calls still run, in this order, before the model is made, so removing one skips
        // whatever that provider does on get().
        8 -> {
          SingletonCImpl.getAuthenticationManagerProvider(component).get()
          SingletonCImpl.getSubscriptionManagerProvider(component).get()
          SingletonCImpl.getUserManagerProvider(component).get()
          account.EmptyViewModel()
        }
        9 -> HomePageViewModel(
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get(),
            userManager = SingletonCImpl.getUserManagerProvider(component).get()
        )
        10 -> GiftClaimViewModel(
            giftClaimManager = SingletonCImpl.getGiftClaimManagerProvider(component).get(),
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get()
        )
        // Receives the gift claim manager as giftManager and also GiftRepository directly, so both
        // the manager and a repository of the kind it is built from reach this model.
        11 -> gift.JourneyViewModel(
            journeyManager = SingletonCImpl.getJourneyManagerProvider(component).get(),
            giftManager = SingletonCImpl.getGiftClaimManagerProvider(component).get(),
            premiumFeatureManager = SingletonCImpl.getPremiumFeatureManagerProvider(component).get(),
            giftRepository = SingletonCImpl.getGiftRepositoryProvider(component).get(),
            userRepository = SingletonCImpl.getUserRepositoryProvider(component).get(),
            breakModeManager = SingletonCImpl.getBreakModeManagerProvider(component).get(),
            programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get(),
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            userManager = SingletonCImpl.getUserManagerProvider(component).get(),
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get(),
            masteryLevelManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get(),
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get(),
            userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get()
        )
        12 -> LearningViewModel(
            learningRecordRepository = SingletonCImpl.getLearningRecordRepositoryProvider(component).get(),
            toolRewardManager = SingletonCImpl.getToolRewardManagerProvider(component).get()
        )
        13 -> overview.MainViewModel(
            masteryLevelManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get(),
            habitTaskManager = SingletonCImpl.getHabitTaskManagerProvider(component).get(),
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get(),
            breakModeManager = SingletonCImpl.getBreakModeManagerProvider(component).get(),
            programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get(),
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            userManager = SingletonCImpl.getUserManagerProvider(component).get(),
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get(),
            dayItemRepository = SingletonCImpl.getDayItemRepositoryProvider(component).get()
        )
        14 -> today.HomeViewModel(
            achievementManager = SingletonCImpl.getAchievementManagerProvider(component).get(),
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get(),
            scoreSystemManager = SingletonCImpl.getScoreSystemManagerProvider(component).get(),
            dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get(),
            dataSyncManager = SingletonCImpl.getDataSyncManagerProvider(component).get(),
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get(),
            scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get(),
            journeyManager = SingletonCImpl.getJourneyManagerProvider(component).get(),
            giftManager = SingletonCImpl.getGiftClaimManagerProvider(component).get(),
            userManager = SingletonCImpl.getUserManagerProvider(component).get(),
            userJournalManager = SingletonCImpl.getUserJournalManagerProvider(component).get(),
            userStateManager = SingletonCImpl.getUserStateManagerProvider(component).get(),
            popupManager = SingletonCImpl.getPopupManagerProvider(component).get(),
            habitProofViewModel = SingletonCImpl.getHabitProofViewModelProvider(component).get(),
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get(),
            tabBarManager = SingletonCImpl.getTabBarManagerProvider(component).get(),
            unitConversionManager = SingletonCImpl.getUnitConversionManagerProvider(component).get(),
            programDayManagerProvider = SingletonCImpl.getProgramDayManagerProvider(component).get(),
            hardmodeManagerProvider = SingletonCImpl.getHardmodeManagerProvider(component).get(),
            programSnapshotManager = SingletonCImpl.getProgramSnapshotManagerProvider(component).get(),
            preferencesHelperProvider = SingletonCImpl.getPreferencesHelperProvider(component).get(),
            premiumFeatureManagerProvider = SingletonCImpl.getPremiumFeatureManagerProvider(component).get(),
            masteryLevelManagerProvider = SingletonCImpl.getMasteryLevelManagerProvider(component).get(),
            breakModeManager = SingletonCImpl.getBreakModeManagerProvider(component).get(),
            identityManagerProvider = SingletonCImpl.getIdentityManagerProvider(component).get(),
            userProfileManagerProvider = SingletonCImpl.getUserProfileManagerProvider(component).get(),
            learningRecordRepository = SingletonCImpl.getLearningRecordRepositoryProvider(component).get(),
            toolRewardManager = SingletonCImpl.getToolRewardManagerProvider(component).get(),
            seasonManager = SingletonCImpl.getSeasonManagerProvider(component).get()
        )
        15 -> MotivationalCardViewModel(
            motivationalCardManager = SingletonCImpl.getMotivationalQuoteCardManagerProvider(component).get(),
            userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get()
        )
        16 -> journey.DashboardViewModel(
            dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get(),
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get(),
            scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get(),
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get(),
            unitConversionManager = SingletonCImpl.getUnitConversionManagerProvider(component).get(),
            userStateManager = SingletonCImpl.getUserStateManagerProvider(component).get(),
            userManager = SingletonCImpl.getUserManagerProvider(component).get(),
            scoreSystemManager = SingletonCImpl.getScoreSystemManagerProvider(component).get(),
            breakModeManager = SingletonCImpl.getBreakModeManagerProvider(component).get(),
            programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get(),
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            masteryLevelManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get(),
            userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get()
        )
        // The context comes from the application context module, not from an Activity.
        17 -> OnboardingFlowViewModel(
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get(),
            featureFlagManager = SingletonCImpl.getFeatureFlagManagerProvider(component).get(),
            habitTaskManager = SingletonCImpl.getHabitTaskManagerProvider(component).get(),
            masteryLevelManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get(),
            identityManager = SingletonCImpl.getIdentityManagerProvider(component).get(),
            dayItemRepository = SingletonCImpl.getDayItemRepositoryProvider(component).get(),
            userManager = SingletonCImpl.getUserManagerProvider(component).get(),
            scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get(),
            dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get(),
            scoreSystemManager = SingletonCImpl.getScoreSystemManagerProvider(component).get(),
            userStateManager = SingletonCImpl.getUserStateManagerProvider(component).get(),
            journeyManager = SingletonCImpl.getJourneyManagerProvider(component).get(),
            programSnapshotManager = SingletonCImpl.getProgramSnapshotManagerProvider(component).get(),
            programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get(),
            programMetaDataRepository = SingletonCImpl.getProgramMetaDataRepositoryProvider(component).get(),
            userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get(),
            context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component))
        )
        18 -> onboarding.SubscriptionViewModel(
            authenticationManagerProvider = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            billingManagerProvider = SingletonCImpl.getBillingManagerProvider(component).get(),
            dataSyncManagerProvider = SingletonCImpl.getDataSyncManagerProvider(component).get(),
            subscriptionManagerProvider = SingletonCImpl.getSubscriptionManagerProvider(component).get(),
            scoreSystemManagerProvider = SingletonCImpl.getScoreSystemManagerProvider(component).get(),
            userStateManagerProvider = SingletonCImpl.getUserStateManagerProvider(component).get(),
            userManagerProvider = SingletonCImpl.getUserManagerProvider(component).get(),
            dayItemManagerProvider = SingletonCImpl.getDayItemManagerProvider(component).get(),
            scheduleManagerProvider = SingletonCImpl.getScheduleManagerProvider(component).get(),
            popupManagerProvider = SingletonCImpl.getPopupManagerProvider(component).get(),
            featureFlagManagerProvider = SingletonCImpl.getFeatureFlagManagerProvider(component).get()
        )
        // Eleven get() calls whose results are dropped, because analytics.OnboardingViewModel
        // takes no arguments. Their order is kept and each still runs before construction.
        19 -> {
          SingletonCImpl.getFeatureFlagManagerProvider(component).get()
          SingletonCImpl.getAuthenticationManagerProvider(component).get()
          SingletonCImpl.getSubscriptionManagerProvider(component).get()
          SingletonCImpl.getScoreSystemManagerProvider(component).get()
          SingletonCImpl.getDayItemManagerProvider(component).get()
          SingletonCImpl.getScheduleManagerProvider(component).get()
          SingletonCImpl.getUserManagerProvider(component).get()
          SingletonCImpl.getUserStateManagerProvider(component).get()
          SingletonCImpl.getPopupManagerProvider(component).get()
          SingletonCImpl.getProgramSnapshotManagerProvider(component).get()
          SingletonCImpl.getJourneyManagerProvider(component).get()
          analytics.OnboardingViewModel()
        }
        20 -> AccountViewModel(
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get(),
            userManager = SingletonCImpl.getUserManagerProvider(component).get()
        )
        21 -> PaymentViewModel(
            storeManager = SingletonCImpl.getStoreManagerProvider(component).get(),
            billingManager = SingletonCImpl.getBillingManagerProvider(component).get(),
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get(),
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            featureFlagManager = SingletonCImpl.getFeatureFlagManagerProvider(component).get(),
            userManager = SingletonCImpl.getUserManagerProvider(component).get()
        )
        // The results of these nine get() calls are dropped, because payment.EmptyViewModel takes
        // no arguments. They still run, in this order, before the model is made.
        22 -> {
          SingletonCImpl.getFeatureFlagManagerProvider(component).get()
          SingletonCImpl.getAuthenticationManagerProvider(component).get()
          SingletonCImpl.getScoreSystemManagerProvider(component).get()
          SingletonCImpl.getSubscriptionManagerProvider(component).get()
          SingletonCImpl.getScheduleManagerProvider(component).get()
          SingletonCImpl.getDayItemManagerProvider(component).get()
          SingletonCImpl.getUserStateManagerProvider(component).get()
          SingletonCImpl.getUserManagerProvider(component).get()
          SingletonCImpl.getBillingManagerProvider(component).get()
          payment.EmptyViewModel()
        }
        // Gets the application-level context like the other context-taking models in this table.
        23 -> PomodoroViewModel(
            context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
            toolRewardManager = SingletonCImpl.getToolRewardManagerProvider(component).get()
        )
        24 -> AppViewModel(
            achievementManager = SingletonCImpl.getAchievementManagerProvider(component).get(),
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get(),
            premiumFeatureManager = SingletonCImpl.getPremiumFeatureManagerProvider(component).get(),
            dataSyncManager = SingletonCImpl.getDataSyncManagerProvider(component).get(),
            dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get(),
            scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get(),
            userManager = SingletonCImpl.getUserManagerProvider(component).get(),
            popupManager = SingletonCImpl.getPopupManagerProvider(component).get(),
            unitConversionManager = SingletonCImpl.getUnitConversionManagerProvider(component).get(),
            programDayManagerProvider = SingletonCImpl.getProgramDayManagerProvider(component).get(),
            hardmodeManagerProvider = SingletonCImpl.getHardmodeManagerProvider(component).get(),
            userProfileManagerProvider = SingletonCImpl.getUserProfileManagerProvider(component).get(),
            userPreferenceManagerProvider = SingletonCImpl.getUserPreferenceManagerProvider(component).get(),
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get(),
            weeklyChallengeManagerProvider = SingletonCImpl.getWeeklyChallengeManagerProvider(component).get(),
            welcomeBackManagerProvider = SingletonCImpl.getWelcomeBackManagerProvider(component).get()
        )
        25 -> overview.HomeViewModel(
            darkModeManagerProvider = SingletonCImpl.getDarkModeManagerProvider(component).get(),
            userStateManagerProvider = SingletonCImpl.getUserStateManagerProvider(component).get(),
            programSnapshotManagerProvider = SingletonCImpl.getProgramSnapshotManagerProvider(component).get()
        )
        // The four get() results are dropped and PlaceholderViewModel is made with no arguments.
        // The calls still run in this order first.
        26 -> {
          SingletonCImpl.getUserStateManagerProvider(component).get()
          SingletonCImpl.getDayItemManagerProvider(component).get()
          SingletonCImpl.getScheduleManagerProvider(component).get()
          SingletonCImpl.getDarkModeManagerProvider(component).get()
          PlaceholderViewModel()
        }
        27 -> dayplan.DashboardViewModel(
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get(),
            scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get(),
            userManager = SingletonCImpl.getUserManagerProvider(component).get(),
            userStateManager = SingletonCImpl.getUserStateManagerProvider(component).get(),
            scoreSystemManager = SingletonCImpl.getScoreSystemManagerProvider(component).get(),
            userJournalManager = SingletonCImpl.getUserJournalManagerProvider(component).get(),
            journeyManager = SingletonCImpl.getJourneyManagerProvider(component).get(),
            userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get()
        )
        28 -> SeasonPageViewModel(
            seasonManager = SingletonCImpl.getSeasonManagerProvider(component).get(),
            masteryLevelManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get(),
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            userProfileManager = SingletonCImpl.getUserProfileManagerProvider(component).get(),
            tabBarManager = SingletonCImpl.getTabBarManagerProvider(component).get(),
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get(),
            programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get(),
            dayItemRepository = SingletonCImpl.getDayItemRepositoryProvider(component).get(),
            premiumFeatureManager = SingletonCImpl.getPremiumFeatureManagerProvider(component).get(),
            breakModeManager = SingletonCImpl.getBreakModeManagerProvider(component).get(),
            userViewModel = SingletonCImpl.getUserManagerProvider(component).get(),
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get(),
            userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get()
        )
        29 -> OverviewViewModel(
            achievementManagerProvider = SingletonCImpl.getAchievementManagerProvider(component).get(),
            authenticationManagerProvider = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            subscriptionManagerProvider = SingletonCImpl.getSubscriptionManagerProvider(component).get(),
            scoreSystemManagerProvider = SingletonCImpl.getScoreSystemManagerProvider(component).get(),
            dayItemManagerProvider = SingletonCImpl.getDayItemManagerProvider(component).get(),
            dataSyncManagerProvider = SingletonCImpl.getDataSyncManagerProvider(component).get(),
            darkModeManagerProvider = SingletonCImpl.getDarkModeManagerProvider(component).get(),
            scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get(),
            journeyManager = SingletonCImpl.getJourneyManagerProvider(component).get(),
            userManager = SingletonCImpl.getUserManagerProvider(component).get(),
            userJournalManager = SingletonCImpl.getUserJournalManagerProvider(component).get(),
            userStateManager = SingletonCImpl.getUserStateManagerProvider(component).get(),
            popupManager = SingletonCImpl.getPopupManagerProvider(component).get(),
            habitProofViewModelProvider = SingletonCImpl.getHabitProofViewModelProvider(component).get(),
            motivationalCardManagerProvider = SingletonCImpl.getMotivationalQuoteCardManagerProvider(component).get(),
            tabBarManagerProvider = SingletonCImpl.getTabBarManagerProvider(component).get(),
            premiumFeatureManagerProvider = SingletonCImpl.getPremiumFeatureManagerProvider(component).get(),
            streaksManagerProvider = SingletonCImpl.getStreaksManagerProvider(component).get()
        )
        30 -> AlarmViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
        31 -> IdentityViewModel(
            habitProofViewModel = SingletonCImpl.getHabitProofViewModelProvider(component).get(),
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get(),
            tabBarManager = SingletonCImpl.getTabBarManagerProvider(component).get(),
            toolViewedManager = SingletonCImpl.getToolViewedManagerProvider(component).get(),
            identityManager = SingletonCImpl.getIdentityManagerProvider(component).get()
        )
        32 -> close.MainViewModel(
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get(),
            premiumFeatureManager = SingletonCImpl.getPremiumFeatureManagerProvider(component).get(),
            tabBarManager = SingletonCImpl.getTabBarManagerProvider(component).get(),
            toolViewedManager = SingletonCImpl.getToolViewedManagerProvider(component).get()
        )
        33 -> ToolRewardViewModel(toolRewardManager =
            SingletonCImpl.getToolRewardManagerProvider(component).get())
        34 -> ScreenBlockerViewModel(
            context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
            toolRewardManager = SingletonCImpl.getToolRewardManagerProvider(component).get()
        )
        35 -> subscription.MainViewModel(
            authenticationManagerProvider = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            subscriptionManagerProvider = SingletonCImpl.getSubscriptionManagerProvider(component).get(),
            scoreSystemManagerProvider = SingletonCImpl.getScoreSystemManagerProvider(component).get(),
            userManagerProvider = SingletonCImpl.getUserManagerProvider(component).get(),
            userStateManagerProvider = SingletonCImpl.getUserStateManagerProvider(component).get(),
            scheduleManagerProvider = SingletonCImpl.getScheduleManagerProvider(component).get(),
            dayItemManagerProvider = SingletonCImpl.getDayItemManagerProvider(component).get(),
            journeyManager = SingletonCImpl.getJourneyManagerProvider(component).get(),
            habitTaskManagerProvider = SingletonCImpl.getHabitTaskManagerProvider(component).get(),
            masteryLevelManagerProvider = SingletonCImpl.getMasteryLevelManagerProvider(component).get(),
            hardModeManager = SingletonCImpl.getHardmodeManagerProvider(component).get(),
            programDayManagerProvider = SingletonCImpl.getProgramDayManagerProvider(component).get(),
            programMetaDataRepositoryProvider = SingletonCImpl.getProgramMetaDataRepositoryProvider(component).get(),
            dayItemRepositoryProvider = SingletonCImpl.getDayItemRepositoryProvider(component).get()
        )
        36 -> ScoreSystemViewModel(scoreSystemManagerProvider =
            SingletonCImpl.getScoreSystemManagerProvider(component).get())
        // userStateDao is taken from the component as the raw DAO, not through UserStateRepository
        // (index 40 in createBinding), so nothing sits between this model and the DAO.
        37 -> setup.OnboardingViewModel(
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
            userViewModel = SingletonCImpl.getUserManagerProvider(component).get(),
            userStateDao = SingletonCImpl.getUserStateDao(component)
        )
        38 -> ProgramStatsViewModel(
            habitTaskManager = SingletonCImpl.getHabitTaskManagerProvider(component).get(),
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get(),
            programSnapshotManager = SingletonCImpl.getProgramSnapshotManagerProvider(component).get(),
            unitConversionManager = SingletonCImpl.getUnitConversionManagerProvider(component).get()
        )
        else -> throw AssertionError(index)
      }
      // Returned as Any to satisfy InstanceProvider<Any>; callers cast back to the type they asked
      // for.
      model
    }
  }

  /**
   * Builds the shared bindings. Many entries read other bindings through the component's
   * providers, so building one here can trigger construction of others first.
   */
  private fun createBinding(): Any = when (index) {
    0 -> DarkModeViewModel(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get()
    )
    1 -> UserPreferenceManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
    2 -> {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component))
      // The file name picks the on-disk database. Changing it opens a new, empty database and
      // leaves the old file in place.
      val builder = Room.databaseBuilder(context, AppDatabase::class.java, "rise-database")
      // The last three steps come from top-level values rather than the Migrations object; the
      // locals only pass them on below.
      val migration13To14 = MIGRATION_13_14
      val migration14To15 = MIGRATION_14_15
      val migration15To16 = MIGRATION_15_16
      // The chain covers each step from 1→2 through 15→16 with no gap, so a database at any
      // version from 1 to 15 upgrades step by step to 16. Room looks steps up by their start and
      // end versions, so argument order does not matter.
      builder.addMigrations(
          Migrations.MIGRATION_1_2, Migrations.MIGRATION_2_3, Migrations.MIGRATION_3_4,
          Migrations.MIGRATION_4_5, Migrations.MIGRATION_5_6, Migrations.MIGRATION_6_7,
          Migrations.MIGRATION_7_8, Migrations.MIGRATION_8_9, Migrations.MIGRATION_9_10,
          Migrations.MIGRATION_10_11, Migrations.MIGRATION_11_12, Migrations.MIGRATION_12_13,
          migration13To14, migration14To15, migration15To16
      )
      // Any version change without a path through the steps above makes Room drop and recreate the
      // tables, so local data is lost instead of the open failing. A new schema version needs its
      // step added to the chain to keep data.
      builder.fallbackToDestructiveMigration()
      // Write-ahead logging lets reads run while a write is in progress. SQLite keeps extra -wal
      // and -shm files next to the database.
      builder.setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
      // build() does not open the file. Migrations, or the destructive reset, run on first access
      // to the database.
      builder.build()
    }
    3 -> BeginnerQuestManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
        userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get()
    )
    4 -> AuthenticationManager(
        userManager = SingletonCImpl.getUserManagerProvider(component).get(),
        supabaseClient = SingletonCImpl.getSupabaseClientProvider(component).get(),
        preferencesHelper = SingletonCImpl.getPreferencesHelperProvider(component).get(),
        userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get(),
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component))
    )
    5 -> UserViewModel(SingletonCImpl.getUserRepositoryProvider(component).get())
    6 -> UserRepository(SingletonCImpl.getUserDao(component))
    7 -> {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component))
      // Mode 0 is the private mode, readable only by this app. A different file name would start
      // from an empty store and not see sessions saved under this one.
      val sharedPreferences: SharedPreferences = context.getSharedPreferences("supabase_session", 0)
      // sessionSettings is handed only to the Auth install below; no other module receives it.
      val sessionSettings = PreferencesSettings(sharedPreferences)
      // Logged each time this branch runs, under the tag "Rise [Season]".
      Log.d("Rise [Season]",
          "\ud83d\udd0c Supabase Client initialized: environment=PROD url=https://backend.example")
      val builder = SupabaseClientBuilder()
      // Starts true and changes only if the base url begins with plain http.
      builder.useHttps = true
      // Overwritten with 30 seconds further down before the client is made, so this value never
      // reaches SupabaseClientImpl.
      builder.requestTimeout = 10.seconds
      // The client's serializer is configured with BuilderLambda(9). It is a separate Json
      // instance from binding 29, which is configured with ConfigLambda(1).
      builder.defaultSerializer = JsonSerializer(JsonFactory.create(Json.Default, BuilderLambda(9)))
      builder.httpConfigOverrides = ArrayList()
      // LinkedHashMap iterates in insertion order, so the map keeps the order in which entries
      // were put.
      builder.plugins = LinkedHashMap()
      // The url must not already contain one of the module endpoints.
      val endpoint = when {
        "https://backend.example".contains("realtime/v1", false) -> "realtime/v1"
        "https://backend.example".contains("auth/v1", false) -> "auth/v1"
        "https://backend.example".contains("storage/v1", false) -> "storage/v1"
        "https://backend.example".contains("rest/v1", false) -> "rest/v1"
        else -> null
      }
      // check throws IllegalStateException with this message if the base url already holds one of
      // the four module paths. With the fixed url used here, the when yields null and the check
      // passes.
      check(endpoint == null) {
        "The supabase url should not contain ($endpoint), supabase-kt handles the url endpoints. If you want to use a custom url for a module, specify it within their builder but that's not necessary for normal supabase projects"
      }
      // The fixed url uses https, so this branch is not taken and useHttps stays true.
      if ("https://backend.example".startsWith("http://", false)) {
        builder.useHttps = false
      }
      // Final timeout: 30.seconds.inWholeMilliseconds is 30000, the value passed to the client.
      builder.requestTimeout = 30.seconds
      builder.install(Postgrest, BuilderLambda(10))
      // Auth is the one install given the session store. The install order is Postgrest, Auth,
      // Functions, Storage, Realtime, ComposeAuth.
      builder.install(Auth, DispatchLambda(11, sessionSettings))
      builder.install(Functions, BuilderLambda(10))
      builder.install(Storage, BuilderLambda(10))
      builder.install(Realtime, ConfigLambda(2))
      builder.install(ComposeAuth, ConfigLambda(3))
      SupabaseClientImpl(
          "https://backend.example".split("//").last(),
          builder.plugins,
          builder.httpConfigOverrides,
          builder.useHttps,
          builder.requestTimeout.inWholeMilliseconds,
          builder.defaultSerializer
      )
    }
    8 -> PreferencesHelper(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
    9 -> S3ImageManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
    10 -> VisibilityState()
    // This is billing.SubscriptionViewModel from the imports, not onboarding.SubscriptionViewModel
    // at view-model index 18.
    11 -> SubscriptionViewModel(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        userRepository = SingletonCImpl.getUserRepositoryProvider(component).get(),
        dayItemsRepository = SingletonCImpl.getDayItemRepositoryProvider(component).get(),
        subscriptionStatusHolder = SingletonCImpl.getSubscriptionStatusHolderProvider(component).get()
    )
    12 -> DayItemRepository(SingletonCImpl.getDayItemDao(component))
    13 -> {
      val subscriptionStatusHolder = SubscriptionStatusHolder()
      // Set to LOADING before the holder is returned. Anything given this holder reads LOADING
      // until status is reassigned.
      subscriptionStatusHolder.status = SubscriptionStatus.LOADING
      // Logged each time this branch runs, not once per process.
      Log.d("Rise [SubscriptionStatusHolder]", "SubscriptionStatusHolder initialized")
      subscriptionStatusHolder
    }
    14 -> FeatureFlagManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get()
    )
    15 -> ShareProcessor(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        supabaseClient = SingletonCImpl.getSupabaseClientProvider(component).get(),
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get()
    )
    16 -> BehavioralNotificationManager()
    17 -> ChurnedReactivationManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
    18 -> WelcomeBackManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        preferencesHelper = SingletonCImpl.getPreferencesHelperProvider(component).get(),
        dayItemRepository = SingletonCImpl.getDayItemRepositoryProvider(component).get()
    )
    19 -> ProgramDayManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
        userManager = SingletonCImpl.getUserManagerProvider(component).get(),
        programMetaDataRepository = SingletonCImpl.getProgramMetaDataRepositoryProvider(component).get(),
        dayItemRepository = SingletonCImpl.getDayItemRepositoryProvider(component).get(),
        scheduleRepository = SingletonCImpl.getScheduleRepositoryProvider(component).get()
    )
    20 -> ProgramMetaDataRepository(SingletonCImpl.getProgramMetaDataDao(component))
    21 -> ScheduleRepository(SingletonCImpl.getScheduleDao(component))
    22 -> NavigationViewModel()
    23 -> StreaksManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
    24 -> AchievementManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
        scoreSystemManager = SingletonCImpl.getScoreSystemManagerProvider(component).get(),
        masteryLevelManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get()
    )
    25 -> ScoreSystemManager()
    26 -> MasteryLevelManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
        supabaseClient = SingletonCImpl.getSupabaseClientProvider(component).get()
    )
    27 -> DayItemManager(SingletonCImpl.getDayItemRepositoryProvider(component).get())
    28 -> MotivationalQuoteCardManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        json = SingletonCImpl.getJsonProvider(component).get(),
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get()
    )
    29 -> JsonFactory.create(Json.Default, ConfigLambda(1))
    30 -> {
      val habitTaskManager = HabitTaskManager(
          customizeImageManager = SingletonCImpl.getCustomizeImageManagerProvider(component).get(),
          unitConversionManager = SingletonCImpl.getUnitConversionManagerProvider(component).get()
      )
      // Assigned on every build of this branch, so the holder always points at the most recently
      // built manager. Code reading the holder gets that same object, not a separate one.
      HabitTaskManagerHolder.instance = habitTaskManager
      habitTaskManager
    }
    // Obtained through getInstance rather than a constructor, so ImageStylePreferences decides how
    // instances are reused.
    31 -> ImageStylePreferences.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
    32 -> UnitFormatter(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
    33 -> SeasonManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
        supabaseClient = SingletonCImpl.getSupabaseClientProvider(component).get()
    )
    34 -> UserProfileManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
        supabaseClient = SingletonCImpl.getSupabaseClientProvider(component).get()
    )
    // Built from the subscription status holder alone; it starts from whatever status that holder
    // has, LOADING right after index 13 made it.
    35 -> PremiumFeatureManager(SingletonCImpl.getSubscriptionStatusHolderProvider(component).get())
    36 -> BillingManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get(),
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
        featureFlagManager = SingletonCImpl.getFeatureFlagManagerProvider(component).get()
    )
    37 -> CalorieTrackerManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        supabaseClient = SingletonCImpl.getSupabaseClientProvider(component).get()
    )
    38 -> ToolRewardManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        masteryLevelManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get(),
        dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get(),
        habitTaskManager = SingletonCImpl.getHabitTaskManagerProvider(component).get(),
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get()
    )
    39 -> UserStateViewModel(SingletonCImpl.getUserStateRepositoryProvider(component).get())
    40 -> UserStateRepository(SingletonCImpl.getUserStateDao(component))
    41 -> ScheduleViewModel(SingletonCImpl.getScheduleRepositoryProvider(component).get())
    42 -> HardmodeManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        preferencesHelper = SingletonCImpl.getPreferencesHelperProvider(component).get(),
        programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get(),
        dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get()
    )
    43 -> HabitProofViewModel()
    44 -> StoreManager(SingletonCImpl.getBillingManagerProvider(component).get())
    45 -> ActivationQuestManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        giftRepository = SingletonCImpl.getGiftRepositoryProvider(component).get()
    )
    46 -> GiftRepository(SingletonCImpl.getGiftDao(component))
    47 -> BreakModeManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get(),
        streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get(),
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get()
    )
    48 -> LearningRecordRepository(SingletonCImpl.getLearningRecordDao(component))
    // This is progress.JourneyViewModel from the imports, a different class from
    // gift.JourneyViewModel at view-model index 11.
    49 -> JourneyViewModel(SingletonCImpl.getJourneyRepositoryProvider(component).get())
    50 -> JourneyRepository(SingletonCImpl.getJourneyDao(component))
    51 -> GiftViewModel(SingletonCImpl.getGiftRepositoryProvider(component).get())
    52 -> DataSyncManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
        userManager = SingletonCImpl.getUserManagerProvider(component).get(),
        userStateManager = SingletonCImpl.getUserStateManagerProvider(component).get(),
        scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get(),
        dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get(),
        journeyManager = SingletonCImpl.getJourneyManagerProvider(component).get(),
        giftClaimManager = SingletonCImpl.getGiftManagerProvider(component).get(),
        programSnapshotManager = SingletonCImpl.getProgramSnapshotManagerProvider(component).get(),
        programMetaDataRepository = SingletonCImpl.getProgramMetaDataRepositoryProvider(component).get(),
        json = SingletonCImpl.getJsonProvider(component).get()
    )
    53 -> ProgramSnapshotManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        json = SingletonCImpl.getJsonProvider(component).get()
    )
    54 -> WeeklyChallengeManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        userPreferencesManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get()
    )
    55 -> ToolSuggestionsCoordinator(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get()
    )
    56 -> IdentityManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
    57 -> QuestSyncRepository(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        supabaseClient = SingletonCImpl.getSupabaseClientProvider(component).get()
    )
    58 -> QuestSoundPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
    59 -> GiftClaimManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        supabaseClient = SingletonCImpl.getSupabaseClientProvider(component).get(),
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
        darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get(),
        userManager = SingletonCImpl.getUserManagerProvider(component).get(),
        giftRepository = SingletonCImpl.getGiftRepositoryProvider(component).get()
    )
    // Takes the journey DAO straight from the component rather than JourneyRepository (index 50).
    60 -> UserJournalManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        journeyDao = SingletonCImpl.getJourneyDao(component)
    )
    // schedule.ScheduleViewModel is a different class from progress.ScheduleViewModel at index 41;
    // the package prefix is what tells them apart.
    61 -> schedule.ScheduleViewModel(
        dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get(),
        scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get(),
        streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get(),
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get(),
        tabBarManager = SingletonCImpl.getTabBarManagerProvider(component).get(),
        unitConversionManager = SingletonCImpl.getUnitConversionManagerProvider(component).get()
    )
    62 -> ToolViewedManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get()
    )
    else -> throw AssertionError(index)
  }
}
