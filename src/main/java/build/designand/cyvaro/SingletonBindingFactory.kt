/*
 * Builds, on request, one object for the dependency component: either an application-wide binding
 * (the Room database, the Supabase client, repositories and managers) or a screen view model. The
 * component hands each instance of the class an index and a kind, and `get` uses them to pick a
 * constructor call. Every constructor argument is fetched through a static accessor on
 * `SingletonCImpl` followed by a cast, so asking for one object can set off a chain of further
 * `get` calls, one per dependency, in the order the arguments are written. Besides the component,
 * the only state the branches touch is the global `globalHabitTaskManager` reference, which the
 * habit task branch assigns.
 */
package build.designand.cyvaro

import subscription.AccountViewModel
import app.actions.ProgramStatsViewModel
import app.alarm.AlarmViewModel
import app.alarm.PomodoroViewModel
import app.alarm.ScreenBlockerViewModel
import app.alarm.ToolRewardViewModel
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.room.Room
import androidx.room.RoomDatabase
import io.github.jan.supabase.auth.Auth
import app.billing.AuthenticationManager
import app.billing.BillingManager
import app.billing.ChurnedReactivationManager
import app.billing.PremiumFeatureManager
import app.billing.StoreManager
import app.billing.SubscriptionStatus
import app.billing.SubscriptionStatusHolder
import app.billing.SubscriptionViewModel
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
import io.github.jan.supabase.compose.auth.ComposeAuth
import app.ui4.ConfigLambda
import app.accounts.GiftClaimManager
import app.accounts.MotivationalQuoteCardManager
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import database.Migrations
import app.featureflags.DarkModeViewModel
import app.featureflags.FeatureFlagManager
import app.featureflags.ImageStylePreferences
import app.featureflags.UnitFormatter
import io.github.jan.supabase.functions.Functions
import app.gift.GiftClaimViewModel
import app.habit2.ScoreViewModel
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
import app.settings.ProfileViewModel
import app.payment.PaymentViewModel
import io.github.jan.supabase.postgrest.Postgrest
import com.russhwolf.settings.SharedPreferencesSettings
import hf.AchievementManager
import app.progress.ActivationQuestManager
import app.progress.BeginnerQuestManager
import app.progress.BreakModeManager
import app.progress.CalorieTrackerManager
import app.progress.DataSyncManager
import app.progress.DayItemManager
import app.progress.GiftViewModel
import hf.HabitTaskManager
import app.progress.IdentityManager
import app.progress.JourneyViewModel
import app.progress.ProgramDayManager
import app.progress.ProgramSnapshotManager
import app.progress.QuestSoundPlayer
import app.progress.QuestSyncRepository
import app.progress.ScheduleViewModel
import app.progress.SeasonManager
import app.progress.ShareProcessor
import app.progress.StreaksManager
import app.progress.ToolSuggestionsCoordinator
import app.progress.ToolViewedManager
import hf.UserPreferenceManager
import app.progress.UserProfileManager
import app.progress.UserStateViewModel
import app.progress.UserViewModel
import app.progress.WeeklyChallengeManager
import app.progress.WelcomeBackManager
import app.settings2.HabitProofViewModel
import dagger.internal.Provider
import io.github.jan.supabase.realtime.Realtime
import app.rewards.SeasonPageViewModel
import app.analytics3.MasteryLevelManager
import app.analytics3.ScoreSystemManager
import io.github.jan.supabase.serializer.KotlinXSerializer
import app.ui.shared.globalHabitTaskManager
import io.github.jan.supabase.storage.Storage
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.SupabaseClient
// Not built yet: import app.ui.action.SurveyViewModel
import app.tabs.IdentityViewModel
import app.tabs.VisibilityState
import app.home3.PlaceholderViewModel
import app.reward.ToolRewardManager
import app.viewmodel2.AppViewModel
import kotlin.time.Duration.Companion.seconds

/**
 * One instance stands for one binding. `component` supplies every dependency through
 * `SingletonCImpl`'s static accessors, `index` picks the branch, and `kind` picks which of the two
 * tables `index` is read against. The same number means different objects in the two tables: index
 * 5 with kind 0 yields a `UserViewModel`, while index 5 with any other kind yields an
 * `app.devpanel.MainViewModel`. Nothing is stored after a build, so every call to `get` on one
 * instance runs its constructor again.
 */
internal class SingletonBindingFactory(
    val component: SingletonCImpl,
    val index: Int,
    val kind: Int,
) : Provider<Any> {

  // kind 0 builds the singleton bindings, any other kind builds a view model.
  override fun get(): Any = when (kind) {
    // `createBinding` returns `Any`, which matches `Provider<Any>` directly, so its results need
    // not be view models and may be databases, clients, `Json` instances or plain managers.
    0 -> createBinding()
    else -> {
      // Typing `model` as `ViewModel` makes the compiler reject a branch here whose value is not a
      // `ViewModel` subtype. The indexes listed run from 0 to 38. Any other number, or a number
      // with no branch, reaches the `else` and throws `AssertionError` carrying the index, before
      // any dependency is requested.
      val model: ViewModel = when (index) {
        // Every argument is fetched the same way. The accessor returns the dependency's provider,
        // `get` produces the object as `Any`, and the cast narrows it to the parameter type. If a
        // provider hands back some other type, the cast throws `ClassCastException` and no view
        // model is returned. Kotlin evaluates named arguments in the order written, so the
        // dependencies are requested top to bottom.
        0 -> app.dashboard.DashboardViewModel(
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            achievementManager = SingletonCImpl.getAchievementManagerProvider(component).get() as AchievementManager,
            motivationalQuoteCardManager = SingletonCImpl.getMotivationalQuoteCardManagerProvider(component).get() as MotivationalQuoteCardManager,
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get() as SubscriptionViewModel,
            habitTaskManager = SingletonCImpl.getHabitTaskManagerProvider(component).get() as HabitTaskManager,
            featureFlagManager = SingletonCImpl.getFeatureFlagManagerProvider(component).get() as FeatureFlagManager,
            masteryLevelManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get() as MasteryLevelManager,
            seasonManager = SingletonCImpl.getSeasonManagerProvider(component).get() as SeasonManager,
            userProfileManager = SingletonCImpl.getUserProfileManagerProvider(component).get() as UserProfileManager,
            userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get() as UserPreferenceManager,
            dayItemRepository = SingletonCImpl.getDayItemRepositoryProvider(component).get() as DayItemRepository,
            programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get() as ProgramDayManager,
            premiumFeatureManager = SingletonCImpl.getPremiumFeatureManagerProvider(component).get() as PremiumFeatureManager,
            billingManager = SingletonCImpl.getBillingManagerProvider(component).get() as BillingManager,
            calorieTrackerManager = SingletonCImpl.getCalorieTrackerManagerProvider(component).get() as CalorieTrackerManager,
            churnedReactivationManager = SingletonCImpl.getChurnedReactivationManagerProvider(component).get() as ChurnedReactivationManager,
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get() as StreaksManager,
            scheduleRepository = SingletonCImpl.getScheduleRepositoryProvider(component).get() as ScheduleRepository
        )
        /* Not built yet: this binding comes in when its classes compile (sources-not-built.txt).
        1 -> SurveyViewModel(SingletonCImpl.getFeatureFlagManagerProvider(component).get() as FeatureFlagManager)
        */
        2 -> NutritionViewModel(
            calorieTrackerManager = SingletonCImpl.getCalorieTrackerManagerProvider(component).get() as CalorieTrackerManager,
            toolRewardManager = SingletonCImpl.getToolRewardManagerProvider(component).get() as ToolRewardManager
        )
        // `ScoreSystemManager`'s own binding is built with no arguments, so this view model pulls
        // in no further dependencies beyond that one provider call.
        3 -> ScoreViewModel(SingletonCImpl.getScoreSystemManagerProvider(component).get() as ScoreSystemManager)
        // The `ToolRewardManager` binding asks in turn for `MasteryLevelManager`,
        // `DayItemManager`, `HabitTaskManager` and `AuthenticationManager`. Building this small
        // view model can therefore set off a long chain of provider calls, including the Supabase
        // client through `MasteryLevelManager` and `AuthenticationManager`.
        4 -> SessionTimerViewModel(
            toolRewardManager = SingletonCImpl.getToolRewardManagerProvider(component).get() as ToolRewardManager,
            userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get() as UserPreferenceManager
        )
        // Written with its package because `app.home3` and `app.close` also supply a
        // `MainViewModel` to this table. `popupManager` receives a `NavigationViewModel` and
        // `fullScreenCoverManager` a `HabitProofViewModel`; the cast, not the accessor's name,
        // fixes the type each argument must have. `StoreManager` is itself built from
        // `BillingManager`, so both this argument and `billingManager` depend on the billing
        // provider.
        5 -> app.devpanel.MainViewModel(
            userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel,
            userStateManager = SingletonCImpl.getUserStateManagerProvider(component).get() as UserStateViewModel,
            dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get() as DayItemManager,
            scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get() as ScheduleViewModel,
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get() as SubscriptionViewModel,
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get() as DarkModeViewModel,
            hardmodeManager = SingletonCImpl.getHardmodeManagerProvider(component).get() as HardmodeManager,
            motivationalQuoteCardManager = SingletonCImpl.getMotivationalQuoteCardManagerProvider(component).get() as MotivationalQuoteCardManager,
            featureFlagManager = SingletonCImpl.getFeatureFlagManagerProvider(component).get() as FeatureFlagManager,
            popupManager = SingletonCImpl.getPopupManagerProvider(component).get() as NavigationViewModel,
            fullScreenCoverManager = SingletonCImpl.getFullScreenCoverManagerProvider(component).get() as HabitProofViewModel,
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get() as StreaksManager,
            billingManager = SingletonCImpl.getBillingManagerProvider(component).get() as BillingManager,
            storeManager = SingletonCImpl.getStoreManagerProvider(component).get() as StoreManager,
            activationQuestManager = SingletonCImpl.getActivationQuestManagerProvider(component).get() as ActivationQuestManager,
            beginnerQuestManager = SingletonCImpl.getBeginnerQuestManagerProvider(component).get() as BeginnerQuestManager,
            breakModeManager = SingletonCImpl.getBreakModeManagerProvider(component).get() as BreakModeManager,
            programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get() as ProgramDayManager,
            userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get() as UserPreferenceManager,
            masteryLevelManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get() as MasteryLevelManager,
            habitTaskManager = SingletonCImpl.getHabitTaskManagerProvider(component).get() as HabitTaskManager,
            learningRecordRepository = SingletonCImpl.getLearningRecordRepositoryProvider(component).get() as LearningRecordRepository,
            toolRewardManager = SingletonCImpl.getToolRewardManagerProvider(component).get() as ToolRewardManager,
            programMetaDataRepository = SingletonCImpl.getProgramMetaDataRepositoryProvider(component).get() as ProgramMetaDataRepository,
            scoreSystemManager = SingletonCImpl.getScoreSystemManagerProvider(component).get() as ScoreSystemManager,
            journeyManager = SingletonCImpl.getJourneyManagerProvider(component).get() as JourneyViewModel,
            dayItemRepository = SingletonCImpl.getDayItemRepositoryProvider(component).get() as DayItemRepository,
            churnedReactivationManager = SingletonCImpl.getChurnedReactivationManagerProvider(component).get() as ChurnedReactivationManager
        )
        // In this table, only this view model receives `ShareProcessor`,
        // `ToolSuggestionsCoordinator`, `QuestSyncRepository`, `QuestSoundPlayer` and
        // `BehavioralNotificationManager`. Several of those bindings, like `ShareProcessor` and
        // `QuestSyncRepository`, take the `SupabaseClient`, so this call reaches the network
        // client along more than one path.
        6 -> app.home.HomeViewModel(
            achievementManager = SingletonCImpl.getAchievementManagerProvider(component).get() as AchievementManager,
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            scoreSystemManager = SingletonCImpl.getScoreSystemManagerProvider(component).get() as ScoreSystemManager,
            masteryLevelManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get() as MasteryLevelManager,
            dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get() as DayItemManager,
            dataSyncManager = SingletonCImpl.getDataSyncManagerProvider(component).get() as DataSyncManager,
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get() as DarkModeViewModel,
            popupManager = SingletonCImpl.getPopupManagerProvider(component).get() as NavigationViewModel,
            scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get() as ScheduleViewModel,
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get() as StreaksManager,
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get() as SubscriptionViewModel,
            userStateManager = SingletonCImpl.getUserStateManagerProvider(component).get() as UserStateViewModel,
            userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel,
            tabBarManager = SingletonCImpl.getTabBarManagerProvider(component).get() as VisibilityState,
            unitConversionManager = SingletonCImpl.getUnitConversionManagerProvider(component).get() as UnitFormatter,
            hardmodeManager = SingletonCImpl.getHardmodeManagerProvider(component).get() as HardmodeManager,
            programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get() as ProgramDayManager,
            seasonManager = SingletonCImpl.getSeasonManagerProvider(component).get() as SeasonManager,
            premiumFeatureManager = SingletonCImpl.getPremiumFeatureManagerProvider(component).get() as PremiumFeatureManager,
            beginnerQuestManager = SingletonCImpl.getBeginnerQuestManagerProvider(component).get() as BeginnerQuestManager,
            weeklyChallengeManager = SingletonCImpl.getWeeklyChallengeManagerProvider(component).get() as WeeklyChallengeManager,
            breakModeManager = SingletonCImpl.getBreakModeManagerProvider(component).get() as BreakModeManager,
            toolSuggestionManager = SingletonCImpl.getToolSuggestionManagerProvider(component).get() as ToolSuggestionsCoordinator,
            identityManager = SingletonCImpl.getIdentityManagerProvider(component).get() as IdentityManager,
            shareToLifeResetManager = SingletonCImpl.getShareToLifeResetManagerProvider(component).get() as ShareProcessor,
            questManager = SingletonCImpl.getQuestManagerProvider(component).get() as QuestSyncRepository,
            activationQuestManager = SingletonCImpl.getActivationQuestManagerProvider(component).get() as ActivationQuestManager,
            activationQuestSoundManager = SingletonCImpl.getActivationQuestSoundManagerProvider(component).get() as QuestSoundPlayer,
            behavioralNotificationManager = SingletonCImpl.getBehavioralNotificationManagerProvider(component).get() as BehavioralNotificationManager
        )
        // Mixes managers with three repositories: `UserStateRepository`, `DayItemRepository` and
        // `ScheduleRepository`. Each repository's branch in `createBinding` wraps a DAO fetched
        // straight from the component, with no cast involved, so only the managers' arguments here
        // can fail on a type mismatch at this level.
        7 -> app.home2.HomeViewModel(
            billingManager = SingletonCImpl.getBillingManagerProvider(component).get() as BillingManager,
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            featureFlagManager = SingletonCImpl.getFeatureFlagManagerProvider(component).get() as FeatureFlagManager,
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get() as SubscriptionViewModel,
            scoreSystemManager = SingletonCImpl.getScoreSystemManagerProvider(component).get() as ScoreSystemManager,
            userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel,
            userStateRepository = SingletonCImpl.getUserStateRepositoryProvider(component).get() as UserStateRepository,
            dayItemRepository = SingletonCImpl.getDayItemRepositoryProvider(component).get() as DayItemRepository,
            scheduleRepository = SingletonCImpl.getScheduleRepositoryProvider(component).get() as ScheduleRepository,
            churnedReactivationManager = SingletonCImpl.getChurnedReactivationManagerProvider(component).get() as ChurnedReactivationManager
        )
        // A block branch yields its last expression. The three `get` calls before it run first, in
        // the order written, and their results are not passed on. The returned
        // `subscription.EmptyViewModel` is built with no arguments.
        8 -> {
          SingletonCImpl.getAuthenticationManagerProvider(component).get()
          SingletonCImpl.getSubscriptionManagerProvider(component).get()
          SingletonCImpl.getUserManagerProvider(component).get()
          subscription.EmptyViewModel()
        }
        // Takes the same three bindings, in the same order, as `AccountViewModel` below, and as
        // the calls made before `EmptyViewModel` in the branch above.
        9 -> HomePageViewModel(
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get() as SubscriptionViewModel,
            userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel
        )
        // `GiftClaimManager`'s binding also takes a `DarkModeViewModel`. This view model and its
        // manager therefore each receive an object from the same dark-mode provider, and they
        // share one instance only if that provider returns one.
        10 -> GiftClaimViewModel(
            giftClaimManager = SingletonCImpl.getGiftClaimManagerProvider(component).get() as GiftClaimManager,
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get() as DarkModeViewModel
        )
        // Written with its package because the imported `JourneyViewModel` is
        // `app.progress.JourneyViewModel`, which is the type passed here as `journeyManager`.
        // Dropping the qualifier would make this line construct the progress class instead.
        11 -> app.gift.JourneyViewModel(
            journeyManager = SingletonCImpl.getJourneyManagerProvider(component).get() as JourneyViewModel,
            giftClaimManager = SingletonCImpl.getGiftClaimManagerProvider(component).get() as GiftClaimManager,
            premiumFeatureManager = SingletonCImpl.getPremiumFeatureManagerProvider(component).get() as PremiumFeatureManager,
            giftRepository = SingletonCImpl.getGiftRepositoryProvider(component).get() as GiftRepository,
            userRepository = SingletonCImpl.getUserRepositoryProvider(component).get() as UserRepository,
            breakModeManager = SingletonCImpl.getBreakModeManagerProvider(component).get() as BreakModeManager,
            programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get() as ProgramDayManager,
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel,
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get() as StreaksManager,
            masteryLevelManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get() as MasteryLevelManager,
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get() as DarkModeViewModel,
            userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get() as UserPreferenceManager
        )
        // The `LearningRecordRepository` binding wraps a DAO taken directly from the component.
        // `ToolRewardManager` is the only argument here that brings in a wider chain of managers.
        12 -> LearningViewModel(
            learningRecordRepository = SingletonCImpl.getLearningRecordRepositoryProvider(component).get() as LearningRecordRepository,
            toolRewardManager = SingletonCImpl.getToolRewardManagerProvider(component).get() as ToolRewardManager
        )
        // All nine arguments are managers or repositories from the singleton table. None of them
        // is the application context itself, though several of their own bindings take it.
        13 -> app.settings.ProgressViewModel(
            masteryLevelManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get() as MasteryLevelManager,
            habitTaskManager = SingletonCImpl.getHabitTaskManagerProvider(component).get() as HabitTaskManager,
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get() as DarkModeViewModel,
            breakModeManager = SingletonCImpl.getBreakModeManagerProvider(component).get() as BreakModeManager,
            programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get() as ProgramDayManager,
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel,
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get() as StreaksManager,
            dayItemRepository = SingletonCImpl.getDayItemRepositoryProvider(component).get() as DayItemRepository
        )
        // Unlike the other screen view models, this one also receives `PreferencesHelper`,
        // `ProgramSnapshotManager`, `UserJournalManager` and `GiftClaimManager` in one call. A
        // change to any of those bindings' constructors affects this construction as well.
        14 -> app.home3.MainViewModel(
            achievementManager = SingletonCImpl.getAchievementManagerProvider(component).get() as AchievementManager,
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get() as SubscriptionViewModel,
            scoreSystemManager = SingletonCImpl.getScoreSystemManagerProvider(component).get() as ScoreSystemManager,
            dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get() as DayItemManager,
            dataSyncManager = SingletonCImpl.getDataSyncManagerProvider(component).get() as DataSyncManager,
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get() as DarkModeViewModel,
            scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get() as ScheduleViewModel,
            journeyManager = SingletonCImpl.getJourneyManagerProvider(component).get() as JourneyViewModel,
            giftClaimManager = SingletonCImpl.getGiftClaimManagerProvider(component).get() as GiftClaimManager,
            userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel,
            userJournalManager = SingletonCImpl.getUserJournalManagerProvider(component).get() as UserJournalManager,
            userStateManager = SingletonCImpl.getUserStateManagerProvider(component).get() as UserStateViewModel,
            popupManager = SingletonCImpl.getPopupManagerProvider(component).get() as NavigationViewModel,
            fullScreenCoverManager = SingletonCImpl.getFullScreenCoverManagerProvider(component).get() as HabitProofViewModel,
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get() as StreaksManager,
            tabBarManager = SingletonCImpl.getTabBarManagerProvider(component).get() as VisibilityState,
            unitConversionManager = SingletonCImpl.getUnitConversionManagerProvider(component).get() as UnitFormatter,
            programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get() as ProgramDayManager,
            hardmodeManager = SingletonCImpl.getHardmodeManagerProvider(component).get() as HardmodeManager,
            programSnapshotManager = SingletonCImpl.getProgramSnapshotManagerProvider(component).get() as ProgramSnapshotManager,
            preferencesHelper = SingletonCImpl.getPreferencesHelperProvider(component).get() as PreferencesHelper,
            premiumFeatureManager = SingletonCImpl.getPremiumFeatureManagerProvider(component).get() as PremiumFeatureManager,
            masteryLevelManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get() as MasteryLevelManager,
            breakModeManager = SingletonCImpl.getBreakModeManagerProvider(component).get() as BreakModeManager,
            identityManager = SingletonCImpl.getIdentityManagerProvider(component).get() as IdentityManager,
            userProfileManager = SingletonCImpl.getUserProfileManagerProvider(component).get() as UserProfileManager,
            learningRecordRepository = SingletonCImpl.getLearningRecordRepositoryProvider(component).get() as LearningRecordRepository,
            toolRewardManager = SingletonCImpl.getToolRewardManagerProvider(component).get() as ToolRewardManager,
            seasonManager = SingletonCImpl.getSeasonManagerProvider(component).get() as SeasonManager
        )
        // The `MotivationalQuoteCardManager` binding is built with the shared `Json` provider and
        // the `AuthenticationManager`. Its parameter here is named `quoteCardManager`, which the
        // named argument must match.
        15 -> MotivationalCardViewModel(
            quoteCardManager = SingletonCImpl.getMotivationalQuoteCardManagerProvider(component).get() as MotivationalQuoteCardManager,
            userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get() as UserPreferenceManager
        )
        // One of three `DashboardViewModel` classes in this table, from `app.dashboard`,
        // `app.journey2` and `app.dayplan.ui`. Each is written with its package so that each index
        // builds the intended one.
        16 -> app.journey2.DashboardViewModel(
            dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get() as DayItemManager,
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get() as DarkModeViewModel,
            scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get() as ScheduleViewModel,
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get() as StreaksManager,
            unitConversionManager = SingletonCImpl.getUnitConversionManagerProvider(component).get() as UnitFormatter,
            userStateManager = SingletonCImpl.getUserStateManagerProvider(component).get() as UserStateViewModel,
            userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel,
            scoreSystemManager = SingletonCImpl.getScoreSystemManagerProvider(component).get() as ScoreSystemManager,
            breakModeManager = SingletonCImpl.getBreakModeManagerProvider(component).get() as BreakModeManager,
            programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get() as ProgramDayManager,
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            masteryLevelManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get() as MasteryLevelManager,
            userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get() as UserPreferenceManager
        )
        // `appContext` comes straight from the module's static `provideContext`, with no provider
        // `get` and no cast. Unlike the other arguments, it therefore cannot fail with
        // `ClassCastException`.
        17 -> OnboardingFlowViewModel(
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get() as SubscriptionViewModel,
            featureFlagManager = SingletonCImpl.getFeatureFlagManagerProvider(component).get() as FeatureFlagManager,
            habitTaskManager = SingletonCImpl.getHabitTaskManagerProvider(component).get() as HabitTaskManager,
            masteryLevelManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get() as MasteryLevelManager,
            identityManager = SingletonCImpl.getIdentityManagerProvider(component).get() as IdentityManager,
            dayItemRepository = SingletonCImpl.getDayItemRepositoryProvider(component).get() as DayItemRepository,
            userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel,
            scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get() as ScheduleViewModel,
            dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get() as DayItemManager,
            scoreSystemManager = SingletonCImpl.getScoreSystemManagerProvider(component).get() as ScoreSystemManager,
            userStateManager = SingletonCImpl.getUserStateManagerProvider(component).get() as UserStateViewModel,
            journeyManager = SingletonCImpl.getJourneyManagerProvider(component).get() as JourneyViewModel,
            programSnapshotManager = SingletonCImpl.getProgramSnapshotManagerProvider(component).get() as ProgramSnapshotManager,
            programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get() as ProgramDayManager,
            programMetaDataRepository = SingletonCImpl.getProgramMetaDataRepositoryProvider(component).get() as ProgramMetaDataRepository,
            userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get() as UserPreferenceManager,
            appContext = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component))
        )
        // Written with its package because `SubscriptionViewModel` on its own names the imported
        // `app.billing` class. That billing class is the type this onboarding view model receives
        // as `subscriptionManager`.
        18 -> app.onboarding.SubscriptionViewModel(
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            billingManager = SingletonCImpl.getBillingManagerProvider(component).get() as BillingManager,
            dataSyncManager = SingletonCImpl.getDataSyncManagerProvider(component).get() as DataSyncManager,
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get() as SubscriptionViewModel,
            scoreSystemManager = SingletonCImpl.getScoreSystemManagerProvider(component).get() as ScoreSystemManager,
            userStateManager = SingletonCImpl.getUserStateManagerProvider(component).get() as UserStateViewModel,
            userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel,
            dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get() as DayItemManager,
            scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get() as ScheduleViewModel,
            popupManager = SingletonCImpl.getPopupManagerProvider(component).get() as NavigationViewModel,
            featureFlagManager = SingletonCImpl.getFeatureFlagManagerProvider(component).get() as FeatureFlagManager
        )
        // Eleven providers are called in this order and their results dropped. The view model
        // returned is `app.analytics.OnboardingViewModel`, built with no arguments and kept apart
        // from `app.habits.ui.OnboardingViewModel` at index 37 by its package.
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
          app.analytics.OnboardingViewModel()
        }
        20 -> AccountViewModel(
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get() as SubscriptionViewModel,
            userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel
        )
        // `StoreManager`'s binding is built from `BillingManager`, and this call also passes
        // `billingManager` itself. The payment view model thus reaches billing both directly and
        // through the store.
        21 -> PaymentViewModel(
            storeManager = SingletonCImpl.getStoreManagerProvider(component).get() as StoreManager,
            billingManager = SingletonCImpl.getBillingManagerProvider(component).get() as BillingManager,
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get() as SubscriptionViewModel,
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            featureFlagManager = SingletonCImpl.getFeatureFlagManagerProvider(component).get() as FeatureFlagManager,
            userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel
        )
        // Nine providers are called in order and their results dropped. The returned object is
        // `app.payment.EmptyViewModel`, which is a different class from
        // `subscription.EmptyViewModel` at index 8.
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
          app.payment.EmptyViewModel()
        }
        // Gets the application context through the module's static call, with no cast. Only
        // `ToolRewardManager` comes through a provider.
        23 -> PomodoroViewModel(
            context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
            toolRewardManager = SingletonCImpl.getToolRewardManagerProvider(component).get() as ToolRewardManager
        )
        // In this table, only this view model receives `WelcomeBackManager`. That binding is built
        // from `PreferencesHelper` and `DayItemRepository`, so both are requested when this branch
        // runs.
        24 -> AppViewModel(
            achievementManager = SingletonCImpl.getAchievementManagerProvider(component).get() as AchievementManager,
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get() as SubscriptionViewModel,
            premiumFeatureManager = SingletonCImpl.getPremiumFeatureManagerProvider(component).get() as PremiumFeatureManager,
            dataSyncManager = SingletonCImpl.getDataSyncManagerProvider(component).get() as DataSyncManager,
            dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get() as DayItemManager,
            scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get() as ScheduleViewModel,
            userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel,
            popupManager = SingletonCImpl.getPopupManagerProvider(component).get() as NavigationViewModel,
            unitConversionManager = SingletonCImpl.getUnitConversionManagerProvider(component).get() as UnitFormatter,
            programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get() as ProgramDayManager,
            hardmodeManager = SingletonCImpl.getHardmodeManagerProvider(component).get() as HardmodeManager,
            userProfileManager = SingletonCImpl.getUserProfileManagerProvider(component).get() as UserProfileManager,
            userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get() as UserPreferenceManager,
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get() as StreaksManager,
            weeklyChallengeManager = SingletonCImpl.getWeeklyChallengeManagerProvider(component).get() as WeeklyChallengeManager,
            welcomeBackManager = SingletonCImpl.getWelcomeBackManagerProvider(component).get() as WelcomeBackManager
        )
        // Written with its package because `app.home` and `app.home2` also provide a
        // `HomeViewModel` here. This one needs only three singletons.
        25 -> app.settings.HomeViewModel(
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get() as DarkModeViewModel,
            userStateManager = SingletonCImpl.getUserStateManagerProvider(component).get() as UserStateViewModel,
            programSnapshotManager = SingletonCImpl.getProgramSnapshotManagerProvider(component).get() as ProgramSnapshotManager
        )
        // A block branch whose four provider calls run in order before `PlaceholderViewModel` is
        // built with no arguments. Their results are not passed to it.
        26 -> {
          SingletonCImpl.getUserStateManagerProvider(component).get()
          SingletonCImpl.getDayItemManagerProvider(component).get()
          SingletonCImpl.getScheduleManagerProvider(component).get()
          SingletonCImpl.getDarkModeManagerProvider(component).get()
          PlaceholderViewModel()
        }
        // `userJournalManager`'s binding is built from a DAO accessor and the context, so this
        // view model reaches the database along that path as well as through the repository-backed
        // managers.
        27 -> app.dayplan.ui.DashboardViewModel(
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get() as DayItemManager,
            scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get() as ScheduleViewModel,
            userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel,
            userStateManager = SingletonCImpl.getUserStateManagerProvider(component).get() as UserStateViewModel,
            scoreSystemManager = SingletonCImpl.getScoreSystemManagerProvider(component).get() as ScoreSystemManager,
            userJournalManager = SingletonCImpl.getUserJournalManagerProvider(component).get() as UserJournalManager,
            journeyManager = SingletonCImpl.getJourneyManagerProvider(component).get() as JourneyViewModel,
            userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get() as UserPreferenceManager
        )
        // The named arguments `masteryManager` and `authManager` differ from the names other view
        // models use for the same bindings. Each must match this class's constructor parameter
        // exactly, or the call does not compile.
        28 -> SeasonPageViewModel(
            seasonManager = SingletonCImpl.getSeasonManagerProvider(component).get() as SeasonManager,
            masteryManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get() as MasteryLevelManager,
            authManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            userProfileManager = SingletonCImpl.getUserProfileManagerProvider(component).get() as UserProfileManager,
            tabBarManager = SingletonCImpl.getTabBarManagerProvider(component).get() as VisibilityState,
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get() as DarkModeViewModel,
            programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get() as ProgramDayManager,
            dayItemRepository = SingletonCImpl.getDayItemRepositoryProvider(component).get() as DayItemRepository,
            premiumFeatureManager = SingletonCImpl.getPremiumFeatureManagerProvider(component).get() as PremiumFeatureManager,
            breakModeManager = SingletonCImpl.getBreakModeManagerProvider(component).get() as BreakModeManager,
            userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel,
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get() as StreaksManager,
            userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get() as UserPreferenceManager
        )
        // Uses `ProfileViewModel` as imported from `app.settings`. Its dependency list overlaps
        // heavily with `app.home3.MainViewModel`'s, so a changed constructor on a shared manager
        // touches both branches.
        29 -> ProfileViewModel(
            achievementManager = SingletonCImpl.getAchievementManagerProvider(component).get() as AchievementManager,
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get() as SubscriptionViewModel,
            scoreSystemManager = SingletonCImpl.getScoreSystemManagerProvider(component).get() as ScoreSystemManager,
            dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get() as DayItemManager,
            dataSyncManager = SingletonCImpl.getDataSyncManagerProvider(component).get() as DataSyncManager,
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get() as DarkModeViewModel,
            scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get() as ScheduleViewModel,
            journeyManager = SingletonCImpl.getJourneyManagerProvider(component).get() as JourneyViewModel,
            userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel,
            userJournalManager = SingletonCImpl.getUserJournalManagerProvider(component).get() as UserJournalManager,
            userStateManager = SingletonCImpl.getUserStateManagerProvider(component).get() as UserStateViewModel,
            popupManager = SingletonCImpl.getPopupManagerProvider(component).get() as NavigationViewModel,
            fullScreenCoverManager = SingletonCImpl.getFullScreenCoverManagerProvider(component).get() as HabitProofViewModel,
            motivationalQuoteCardManager = SingletonCImpl.getMotivationalQuoteCardManagerProvider(component).get() as MotivationalQuoteCardManager,
            tabBarManager = SingletonCImpl.getTabBarManagerProvider(component).get() as VisibilityState,
            premiumFeatureManager = SingletonCImpl.getPremiumFeatureManagerProvider(component).get() as PremiumFeatureManager,
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get() as StreaksManager
        )
        // Takes only the application context, through the module's static call. Building it
        // therefore requests no other binding.
        30 -> AlarmViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
        // `ToolViewedManager` is also passed to `app.close.MainViewModel`. Its binding needs
        // `UserPreferenceManager`, which is requested here as a side effect.
        31 -> IdentityViewModel(
            fullScreenCoverManager = SingletonCImpl.getFullScreenCoverManagerProvider(component).get() as HabitProofViewModel,
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get() as DarkModeViewModel,
            tabBarManager = SingletonCImpl.getTabBarManagerProvider(component).get() as VisibilityState,
            toolViewedManager = SingletonCImpl.getToolViewedManagerProvider(component).get() as ToolViewedManager,
            identityManager = SingletonCImpl.getIdentityManagerProvider(component).get() as IdentityManager
        )
        // Written with its package to keep it apart from the devpanel and home3 `MainViewModel`
        // classes, which come from the same table.
        32 -> app.close.MainViewModel(
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get() as DarkModeViewModel,
            premiumFeatureManager = SingletonCImpl.getPremiumFeatureManagerProvider(component).get() as PremiumFeatureManager,
            tabBarManager = SingletonCImpl.getTabBarManagerProvider(component).get() as VisibilityState,
            toolViewedManager = SingletonCImpl.getToolViewedManagerProvider(component).get() as ToolViewedManager
        )
        // `ToolRewardManager` is the single dependency, but building it requests the mastery,
        // day-item, habit-task and authentication bindings.
        33 -> ToolRewardViewModel(toolRewardManager =
            SingletonCImpl.getToolRewardManagerProvider(component).get() as ToolRewardManager)
        // Like `PomodoroViewModel`, it receives the context directly plus the `ToolRewardManager`
        // provider's object.
        34 -> ScreenBlockerViewModel(
            context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
            toolRewardManager = SingletonCImpl.getToolRewardManagerProvider(component).get() as ToolRewardManager
        )
        // `app.account.ProgramViewModel` receives both `programMetaDataRepository` and
        // `dayItemRepository` alongside `programDayManager`, whose own binding is built from those
        // same repositories.
        35 -> app.account.ProgramViewModel(
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            subscriptionManager = SingletonCImpl.getSubscriptionManagerProvider(component).get() as SubscriptionViewModel,
            scoreSystemManager = SingletonCImpl.getScoreSystemManagerProvider(component).get() as ScoreSystemManager,
            userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel,
            userStateManager = SingletonCImpl.getUserStateManagerProvider(component).get() as UserStateViewModel,
            scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get() as ScheduleViewModel,
            dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get() as DayItemManager,
            journeyManager = SingletonCImpl.getJourneyManagerProvider(component).get() as JourneyViewModel,
            habitTaskManager = SingletonCImpl.getHabitTaskManagerProvider(component).get() as HabitTaskManager,
            masteryLevelManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get() as MasteryLevelManager,
            hardmodeManager = SingletonCImpl.getHardmodeManagerProvider(component).get() as HardmodeManager,
            programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get() as ProgramDayManager,
            programMetaDataRepository = SingletonCImpl.getProgramMetaDataRepositoryProvider(component).get() as ProgramMetaDataRepository,
            dayItemRepository = SingletonCImpl.getDayItemRepositoryProvider(component).get() as DayItemRepository
        )
        // Written with its package because the imported `ScoreViewModel` is the `app.habit2` class
        // at index 3. Both are built from a single `ScoreSystemManager`.
        36 -> app.composables2.ScoreViewModel(scoreSystemManager =
            SingletonCImpl.getScoreSystemManagerProvider(component).get() as ScoreSystemManager)
        // `userStateDao` is taken straight from the component's DAO accessor rather than from a
        // provider. It has no cast, so its type is whatever that accessor declares.
        37 -> app.habits.ui.OnboardingViewModel(
            authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
            userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel,
            userStateDao = SingletonCImpl.getUserStateDao(component)
        )
        // Every argument here comes from the singleton table. `unitConversionManager` receives a
        // `UnitFormatter`, so the parameter's type, not the accessor's name, is what must match.
        38 -> ProgramStatsViewModel(
            habitTaskManager = SingletonCImpl.getHabitTaskManagerProvider(component).get() as HabitTaskManager,
            streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get() as StreaksManager,
            programSnapshotManager = SingletonCImpl.getProgramSnapshotManagerProvider(component).get() as ProgramSnapshotManager,
            unitConversionManager = SingletonCImpl.getUnitConversionManagerProvider(component).get() as UnitFormatter
        )
        else -> throw AssertionError(index)
      }
      // The view model leaves `get` as `Any`, so the caller must cast it back to the class it
      // expects.
      model
    }
  }

  /**
   * Each branch builds one application-wide object. Indexes run from 0 to 62, and any other number
   * throws `AssertionError` carrying the index. Dependencies are asked for through the component's
   * accessors, so one call here may recurse through many providers. For example,
   * `BeginnerQuestManager` needs an `AuthenticationManager`, whose branch needs a `UserViewModel`,
   * a `SupabaseClient`, a `PreferencesHelper` and a `UserPreferenceManager`.
   */
  private fun createBinding(): Any = when (index) {
    // Dark mode is built from the context and the `UserPreferenceManager` provider. Every view
    // model that takes `darkModeManager` therefore depends indirectly on user preferences too.
    0 -> DarkModeViewModel(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        preferences = SingletonCImpl.getUserPreferenceManagerProvider(component).get() as UserPreferenceManager
    )
    // A leaf binding: it needs only the application context and requests nothing else from the
    // component.
    1 -> UserPreferenceManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
    // Builds the Room database. Room opens the file, and runs any migrations, when it is first
    // accessed rather than inside `build`. The configuration set on the builder below therefore
    // takes effect at first use.
    2 -> {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component))
      // The name given is the file name Room uses in the app's database directory. Changing it
      // would make the app open a new, empty database instead of the existing one.
      val builder = Room.databaseBuilder(context, AppDatabase::class.java, "rise-database")
      val migration13To14 = MIGRATION_13_14
      val migration14To15 = MIGRATION_14_15
      val migration15To16 = MIGRATION_15_16
      // Room does not use argument order. It picks a chain using each migration's start and end
      // versions, from the file's version up to the version `AppDatabase` declares. If each
      // object's versions match its name, a file at version 12 opening a schema at 16 runs the
      // steps 12→13, 13→14, 14→15 and 15→16 in turn.
      builder.addMigrations(
          Migrations.MIGRATION_1_2, Migrations.MIGRATION_2_3, Migrations.MIGRATION_3_4,
          Migrations.MIGRATION_4_5, Migrations.MIGRATION_5_6, Migrations.MIGRATION_6_7,
          Migrations.MIGRATION_7_8, Migrations.MIGRATION_8_9, Migrations.MIGRATION_9_10,
          Migrations.MIGRATION_10_11, Migrations.MIGRATION_11_12, Migrations.MIGRATION_12_13,
          migration13To14, migration14To15, migration15To16
      )
      // When no registered chain reaches the declared version, Room drops and recreates all tables
      // instead of throwing at open, and the data on the device is lost. Adding a migration for
      // every schema change keeps that path from being taken.
      builder.fallbackToDestructiveMigration()
      // Write-ahead logging lets reads go on while a write is in progress. It is applied when the
      // database is opened.
      builder.setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
      // `build` returns the configured `AppDatabase`, which becomes this branch's value.
      builder.build()
    }
    3 -> BeginnerQuestManager(
        ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
        SingletonCImpl.getUserPreferenceManagerProvider(component).get() as UserPreferenceManager
    )
    // Many bindings in this table take this object: feature flags, billing, achievements, mastery,
    // seasons, profiles, rewards, break mode, data sync and gift claims. Its own build needs the
    // user view model, the Supabase client and both preference helpers first, and all of them are
    // requested in argument order.
    4 -> AuthenticationManager(
        startDateSyncer = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel,
        supabase = SingletonCImpl.getSupabaseClientProvider(component).get() as SupabaseClient,
        preferences = SingletonCImpl.getPreferencesHelperProvider(component).get() as PreferencesHelper,
        userContext = SingletonCImpl.getUserPreferenceManagerProvider(component).get() as UserPreferenceManager,
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component))
    )
    // Wraps the user repository, which is built below from the component's user DAO.
    5 -> UserViewModel(SingletonCImpl.getUserRepositoryProvider(component).get() as UserRepository)
    6 -> UserRepository(SingletonCImpl.getUserDao(component))
    // Builds the Supabase client. The base url and anon key come from string resources, and the
    // session is stored in a dedicated shared-preferences file. The block's value is the client
    // that `createSupabaseClient` returns.
    7 -> {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component))
      // Opens a separate preferences file for the session. `SharedPreferencesSettings` wraps it in
      // the settings interface, and in this branch only the `Auth` plugin's configuration receives
      // it.
      val sharedPreferences: SharedPreferences = context.getSharedPreferences("supabase_session", 0)
      val sessionSettings = SharedPreferencesSettings(sharedPreferences)
      // The back end's address and key are the setting in res/values/backend.xml.
      val supabaseUrl = context.getString(R.string.supabase_url)
      // Writes the full base url to the debug log each time this branch runs. The environment
      // label in the message is fixed text and is not read from configuration.
      Log.d("Rise [Season]",
          "\ud83d\udd0c Supabase Client initialized: environment=PROD url=$supabaseUrl")
      // The library makes its builder only inside createSupabaseClient, which builds the client
      // from it when this block returns.
      createSupabaseClient(supabaseUrl, context.getString(R.string.supabase_anon_key)) {
      // `builder` and `this` are the same object, so a setting made through either reaches the
      // client that is built.
      val builder = this
      builder.useHTTPS = true
      builder.requestTimeout = 10.seconds
      // The client's default serializer is its own `Json` instance, built from `Json.Default` plus
      // this builder argument. It is not the `Json` binding at index 29, so changing that binding
      // does not change how Supabase bodies are encoded.
      builder.defaultSerializer = KotlinXSerializer(Json(Json.Default, BuilderLambda(9)))
      // The url must not already contain one of the module endpoints.
      val endpoint = when {
        supabaseUrl.contains("realtime/v1", false) -> "realtime/v1"
        supabaseUrl.contains("auth/v1", false) -> "auth/v1"
        supabaseUrl.contains("storage/v1", false) -> "storage/v1"
        supabaseUrl.contains("rest/v1", false) -> "rest/v1"
        else -> null
      }
      // check throws IllegalStateException with this message if the base url already holds one of
      // the four module paths.
      check(endpoint == null) {
        "The supabase url should not contain ($endpoint), supabase-kt handles the url endpoints. If you want to use a custom url for a module, specify it within their builder but that's not necessary for normal supabase projects"
      }
      // A plain http url (the setting's) turns useHTTPS off.
      if (supabaseUrl.startsWith("http://", false)) {
        builder.useHTTPS = false
      }
      // The client is built with this timeout, 30 seconds per request, because it is the last
      // value assigned before the block ends.
      builder.requestTimeout = 30.seconds
      // Postgrest, Functions and Storage are each installed with a configuration built from the
      // same builder argument. A plugin left out of these install calls is not part of the built
      // client.
      builder.install(Postgrest, BuilderLambda(10))
      // The only install that receives `sessionSettings`, so the `Auth` plugin's configuration is
      // the one with access to the session preferences file.
      builder.install(Auth) { DispatchLambda(11, sessionSettings)(this) }
      builder.install(Functions, BuilderLambda(10))
      builder.install(Storage, BuilderLambda(10))
      // `Realtime` and `ComposeAuth` take their settings from config objects built with different
      // arguments. `ComposeAuth` is installed last, after `Auth`.
      builder.install(Realtime) { ConfigLambda(2)(this) }
      builder.install(ComposeAuth) { ConfigLambda(3)(this) }
      }
    }
    // Built from the application context alone. `AuthenticationManager`, `WelcomeBackManager`,
    // `HardmodeManager` and `app.home3.MainViewModel` ask for it.
    8 -> PreferencesHelper(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
    9 -> S3ImageManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
    // Built with no arguments. Consumers reach it through the tab-bar accessor, whose name differs
    // from this type.
    10 -> VisibilityState()
    // The subscription state is built from the user and day-item repositories and the status
    // holder. `PremiumFeatureManager` also takes a holder from the same provider, so the two see
    // one status only if that provider returns one object.
    11 -> SubscriptionViewModel(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        userRepository = SingletonCImpl.getUserRepositoryProvider(component).get() as UserRepository,
        dayItemsRepository = SingletonCImpl.getDayItemRepositoryProvider(component).get() as DayItemRepository,
        subscriptionStatusHolder = SingletonCImpl.getSubscriptionStatusHolderProvider(component).get() as SubscriptionStatusHolder
    )
    12 -> DayItemRepository(SingletonCImpl.getDayItemDao(component))
    13 -> {
      // The holder's status is set to `LOADING` before anything else receives it. Any consumer
      // that reads the status before it is next updated sees `LOADING`.
      val subscriptionStatusHolder = SubscriptionStatusHolder()
      subscriptionStatusHolder.status = SubscriptionStatus.LOADING
      Log.d("Rise [SubscriptionStatusHolder]", "SubscriptionStatusHolder initialized")
      subscriptionStatusHolder
    }
    // Needs the `AuthenticationManager` provider. `BillingManager` in turn takes this flag manager
    // as its `productRepository` argument.
    14 -> FeatureFlagManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager
    )
    // Takes the context, the Supabase client and the authentication manager. In the view-model
    // table, only `app.home.HomeViewModel` asks for it.
    15 -> ShareProcessor(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        supabase = SingletonCImpl.getSupabaseClientProvider(component).get() as SupabaseClient,
        authManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager
    )
    // Built with no arguments, so requesting it never touches another binding.
    16 -> BehavioralNotificationManager()
    // Needs only the application context. Several view models take it, including both home view
    // models and the devpanel one.
    17 -> ChurnedReactivationManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
    // Built from `PreferencesHelper` and `DayItemRepository`. Its only consumer in the view-model
    // table is `AppViewModel`.
    18 -> WelcomeBackManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        preferencesHelper = SingletonCImpl.getPreferencesHelperProvider(component).get() as PreferencesHelper,
        dayItemRepository = SingletonCImpl.getDayItemRepositoryProvider(component).get() as DayItemRepository
    )
    // Combines the program metadata, day-item and schedule repositories with the user and
    // authentication bindings. `HardmodeManager` and `BreakModeManager` are in turn built from
    // this manager.
    19 -> ProgramDayManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        authManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
        userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel,
        programMetaDataRepository = SingletonCImpl.getProgramMetaDataRepositoryProvider(component).get() as ProgramMetaDataRepository,
        dayItemRepository = SingletonCImpl.getDayItemRepositoryProvider(component).get() as DayItemRepository,
        scheduleRepository = SingletonCImpl.getScheduleRepositoryProvider(component).get() as ScheduleRepository
    )
    // A thin wrapper over the program metadata DAO that the component supplies.
    // `ProgramDayManager`, `DataSyncManager` and two view models read it.
    20 -> ProgramMetaDataRepository(SingletonCImpl.getProgramMetaDataDao(component))
    // Wraps the component's schedule DAO. `ScheduleViewModel` at index 41 is built on top of it.
    21 -> ScheduleRepository(SingletonCImpl.getScheduleDao(component))
    // Built with no arguments. Consumers reach it through the popup accessor, whose name differs
    // from this type.
    22 -> NavigationViewModel()
    // Needs only the context. `BreakModeManager` takes it, and so do many view models.
    23 -> StreaksManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
    // The named parameters `session`, `statsManager` and `progress` take the authentication, score
    // and mastery bindings. Each name must match this class's constructor exactly.
    24 -> AchievementManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        session = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
        statsManager = SingletonCImpl.getScoreSystemManagerProvider(component).get() as ScoreSystemManager,
        progress = SingletonCImpl.getMasteryLevelManagerProvider(component).get() as MasteryLevelManager
    )
    // Built with no arguments. Score view models and `AchievementManager` all rely on it.
    25 -> ScoreSystemManager()
    // Takes the Supabase client as well as the authentication manager, so building mastery levels
    // also builds the network client when that provider constructs it.
    26 -> MasteryLevelManager(
        appContext = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        userSession = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
        supabaseClient = SingletonCImpl.getSupabaseClientProvider(component).get() as SupabaseClient
    )
    // Wraps `DayItemRepository` with no other dependency.
    27 -> DayItemManager(SingletonCImpl.getDayItemRepositoryProvider(component).get() as DayItemRepository)
    // Uses the shared `Json` binding, unlike the Supabase client, which carries its own `Json`
    // instance.
    28 -> MotivationalQuoteCardManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        json = SingletonCImpl.getJsonProvider(component).get() as Json,
        cloud = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager
    )
    // A new `Json` that starts from `Json.Default`'s settings and then applies the config object.
    // In this file, `MotivationalQuoteCardManager`, `DataSyncManager` and `ProgramSnapshotManager`
    // ask for this binding.
    29 -> Json(Json.Default) { ConfigLambda(1)(this) }
    30 -> {
      // Built from image-style preferences and the unit formatter, both of which take only the
      // application context. `ToolRewardManager` and several view models depend on the resulting
      // manager.
      val habitTaskManager = HabitTaskManager(
          imageStyles = SingletonCImpl.getCustomizeImageManagerProvider(component).get() as ImageStylePreferences,
          settings = SingletonCImpl.getUnitConversionManagerProvider(component).get() as UnitFormatter
      )
      // Assigned on every build of this branch, so the global reference always points at the most
      // recently built manager. Code reading it gets that same object, not a separate one.
      globalHabitTaskManager = habitTaskManager
      habitTaskManager
    }
    // Obtained through the class's static `getInstance` rather than a constructor, so this branch
    // builds nothing itself beyond passing in the context.
    31 -> ImageStylePreferences.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
    // Needs only the context. Consumers reach it through the unit-conversion accessor, and
    // `HabitTaskManager` receives it as `settings`.
    32 -> UnitFormatter(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
    // Takes the Supabase client directly and reaches the authentication manager as `session`.
    33 -> SeasonManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        session = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
        client = SingletonCImpl.getSupabaseClientProvider(component).get() as SupabaseClient
    )
    // Needs the context, the authentication manager and the Supabase client.
    34 -> UserProfileManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
        supabaseClient = SingletonCImpl.getSupabaseClientProvider(component).get() as SupabaseClient
    )
    // Reads subscription state only through the status holder, which starts out at `LOADING`.
    35 -> PremiumFeatureManager(SingletonCImpl.getSubscriptionStatusHolderProvider(component).get() as SubscriptionStatusHolder)
    // `productStore` receives the billing subscription view model and `productRepository` the
    // feature flag manager. `StoreManager` is built on top of this object.
    36 -> BillingManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        productStore = SingletonCImpl.getSubscriptionManagerProvider(component).get() as SubscriptionViewModel,
        auth = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
        productRepository = SingletonCImpl.getFeatureFlagManagerProvider(component).get() as FeatureFlagManager
    )
    // Needs only the context and the Supabase client. `NutritionViewModel` and
    // `app.dashboard.DashboardViewModel` receive it.
    37 -> CalorieTrackerManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        supabaseClient = SingletonCImpl.getSupabaseClientProvider(component).get() as SupabaseClient
    )
    // Needs the mastery, day-item, habit-task and authentication bindings. Many tool view models
    // depend on it, and each of them therefore depends on that whole set.
    38 -> ToolRewardManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        masteryLevelManager = SingletonCImpl.getMasteryLevelManagerProvider(component).get() as MasteryLevelManager,
        dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get() as DayItemManager,
        habitTaskManager = SingletonCImpl.getHabitTaskManagerProvider(component).get() as HabitTaskManager,
        authManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager
    )
    // Wraps the user state repository, which is built from the component's user state DAO.
    39 -> UserStateViewModel(SingletonCImpl.getUserStateRepositoryProvider(component).get() as UserStateRepository)
    40 -> UserStateRepository(SingletonCImpl.getUserStateDao(component))
    // Wraps `ScheduleRepository`. This is the type that `scheduleManager` arguments throughout the
    // file receive.
    41 -> ScheduleViewModel(SingletonCImpl.getScheduleRepositoryProvider(component).get() as ScheduleRepository)
    // Needs `ProgramDayManager` and `DayItemManager`, so building hard mode first builds the
    // program-day chain and its three repositories.
    42 -> HardmodeManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        preferencesHelper = SingletonCImpl.getPreferencesHelperProvider(component).get() as PreferencesHelper,
        programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get() as ProgramDayManager,
        dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get() as DayItemManager
    )
    // Built with no arguments. Consumers reach it through the full-screen-cover accessor.
    43 -> HabitProofViewModel()
    // Built only from `BillingManager`, so building it requests the subscription, authentication
    // and feature flag bindings that billing needs.
    44 -> StoreManager(SingletonCImpl.getBillingManagerProvider(component).get() as BillingManager)
    // Reads gift data through `GiftRepository`, which `GiftViewModel` and `GiftClaimManager` also
    // take.
    45 -> ActivationQuestManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        giftRepository = SingletonCImpl.getGiftRepositoryProvider(component).get() as GiftRepository
    )
    46 -> GiftRepository(SingletonCImpl.getGiftDao(component))
    // Built from the program-day, streaks and authentication bindings, in that order.
    47 -> BreakModeManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        programDayManager = SingletonCImpl.getProgramDayManagerProvider(component).get() as ProgramDayManager,
        streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get() as StreaksManager,
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager
    )
    // Wraps the learning record DAO that the component supplies.
    48 -> LearningRecordRepository(SingletonCImpl.getLearningRecordDao(component))
    // Wraps `JourneyRepository`, which is built from the component's journey DAO.
    49 -> JourneyViewModel(SingletonCImpl.getJourneyRepositoryProvider(component).get() as JourneyRepository)
    50 -> JourneyRepository(SingletonCImpl.getJourneyDao(component))
    // Wraps `GiftRepository`. Its only consumer in this file is `DataSyncManager`, as
    // `giftManager`.
    51 -> GiftViewModel(SingletonCImpl.getGiftRepositoryProvider(component).get() as GiftRepository)
    // Takes the largest argument list in this table, eleven dependencies. These include the user,
    // schedule, day-item, journey and gift bindings and the shared `Json`, so building it requests
    // most of the repository-backed state.
    52 -> DataSyncManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
        userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel,
        userStateManager = SingletonCImpl.getUserStateManagerProvider(component).get() as UserStateViewModel,
        scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get() as ScheduleViewModel,
        dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get() as DayItemManager,
        journeyManager = SingletonCImpl.getJourneyManagerProvider(component).get() as JourneyViewModel,
        giftManager = SingletonCImpl.getGiftManagerProvider(component).get() as GiftViewModel,
        programSnapshotManager = SingletonCImpl.getProgramSnapshotManagerProvider(component).get() as ProgramSnapshotManager,
        programMetaDataRepository = SingletonCImpl.getProgramMetaDataRepositoryProvider(component).get() as ProgramMetaDataRepository,
        json = SingletonCImpl.getJsonProvider(component).get() as Json
    )
    // Takes the shared `Json` binding together with the context.
    53 -> ProgramSnapshotManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        json = SingletonCImpl.getJsonProvider(component).get() as Json
    )
    // Needs the context and `UserPreferenceManager`. `AppViewModel` and `app.home.HomeViewModel`
    // receive it.
    54 -> WeeklyChallengeManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get() as UserPreferenceManager
    )
    // Arguments are passed by position, so their order must match this constructor's parameter
    // order: context first, then preferences.
    55 -> ToolSuggestionsCoordinator(
        ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        SingletonCImpl.getUserPreferenceManagerProvider(component).get() as UserPreferenceManager
    )
    // Needs only the application context.
    56 -> IdentityManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
    // Passed by position: the context, then the Supabase client.
    57 -> QuestSyncRepository(
        ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        SingletonCImpl.getSupabaseClientProvider(component).get() as SupabaseClient
    )
    // Needs only the application context.
    58 -> QuestSoundPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)))
    // Takes six dependencies, among them the Supabase client, dark mode and `GiftRepository`. Both
    // gift view models receive it.
    59 -> GiftClaimManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        supabaseClient = SingletonCImpl.getSupabaseClientProvider(component).get() as SupabaseClient,
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
        darkModeManager = SingletonCImpl.getDarkModeManagerProvider(component).get() as DarkModeViewModel,
        userManager = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel,
        giftRepository = SingletonCImpl.getGiftRepositoryProvider(component).get() as GiftRepository
    )
    // Its DAO comes directly from the component's accessor rather than through a repository, so no
    // cast applies to that argument.
    60 -> UserJournalManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        journalDao = SingletonCImpl.getJourneyDao(component)
    )
    // Written with its package because the imported `ScheduleViewModel` is the `app.progress`
    // class. That class is what this call receives as `scheduleManager`.
    61 -> app.habit.ScheduleViewModel(
        dayItemManager = SingletonCImpl.getDayItemManagerProvider(component).get() as DayItemManager,
        scheduleManager = SingletonCImpl.getScheduleManagerProvider(component).get() as ScheduleViewModel,
        streaksManager = SingletonCImpl.getStreaksManagerProvider(component).get() as StreaksManager,
        authenticationManager = SingletonCImpl.getAuthenticationManagerProvider(component).get() as AuthenticationManager,
        tabBarManager = SingletonCImpl.getTabBarManagerProvider(component).get() as VisibilityState,
        unitFormatter = SingletonCImpl.getUnitConversionManagerProvider(component).get() as UnitFormatter
    )
    // Needs the context and `UserPreferenceManager`. Both `IdentityViewModel` and
    // `app.close.MainViewModel` receive it.
    62 -> ToolViewedManager(
        context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(component)),
        userPreferenceManager = SingletonCImpl.getUserPreferenceManagerProvider(component).get() as UserPreferenceManager
    )
    else -> throw AssertionError(index)
  }
}
