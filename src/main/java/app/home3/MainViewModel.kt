/*
 * Gathers the app's managers and view models into one ViewModel that screens and tasks receive as
 * a single dependency, and it holds no logic itself.
 */
package app.home3

import androidx.lifecycle.ViewModel
import app.accounts.GiftClaimManager
import app.analytics3.MasteryLevelManager
import app.analytics3.ScoreSystemManager
import app.billing.AuthenticationManager
import app.billing.PremiumFeatureManager
import app.billing.SubscriptionViewModel
import app.featureflags.DarkModeViewModel
import app.featureflags.UnitFormatter
import app.journal.HardmodeManager
import app.journal.NavigationViewModel
import app.journal.UserJournalManager
import hf.AchievementManager
import app.progress.BreakModeManager
import app.progress.DataSyncManager
import app.progress.DayItemManager
import app.progress.IdentityManager
import app.progress.JourneyViewModel
import app.progress.ProgramDayManager
import app.progress.ProgramSnapshotManager
import app.progress.ScheduleViewModel
import app.progress.SeasonManager
import app.progress.StreaksManager
import app.progress.UserProfileManager
import app.progress.UserStateViewModel
import app.progress.UserViewModel
import app.reward.ToolRewardManager
import app.settings2.HabitProofViewModel
import app.tabs.VisibilityState
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.learningRecord.LearningRecordRepository

/**
 * Only the parameters marked val become properties, so scoreSystemManager and
 * unitConversionManager are accepted but not kept. Property names do not match their types; for
 * example, popupManager is a NavigationViewModel and fullScreenCoverManager is a
 * HabitProofViewModel. In this document, weekRecapTask sets a source on fullScreenCoverManager and
 * ToolSelectionHandler launches on its scope. shareFeedbackTask pushes onto popupManager, and
 * upsertProgramDataTask reads authenticationManager, programDayManager and dayItemManager, so
 * changing those properties affects those callers.
 */
class MainViewModel(
    val achievementManager: AchievementManager,
    val authenticationManager: AuthenticationManager,
    val subscriptionManager: SubscriptionViewModel,
    scoreSystemManager: ScoreSystemManager,
    val dayItemManager: DayItemManager,
    val dataSyncManager: DataSyncManager,
    val darkModeManager: DarkModeViewModel,
    val scheduleManager: ScheduleViewModel,
    val journeyManager: JourneyViewModel,
    val giftClaimManager: GiftClaimManager,
    val userManager: UserViewModel,
    val userJournalManager: UserJournalManager,
    val userStateManager: UserStateViewModel,
    val popupManager: NavigationViewModel,
    val fullScreenCoverManager: HabitProofViewModel,
    val streaksManager: StreaksManager,
    val tabBarManager: VisibilityState,
    unitConversionManager: UnitFormatter,
    val programDayManager: ProgramDayManager,
    val hardmodeManager: HardmodeManager,
    val programSnapshotManager: ProgramSnapshotManager,
    val preferencesHelper: PreferencesHelper,
    val premiumFeatureManager: PremiumFeatureManager,
    val masteryLevelManager: MasteryLevelManager,
    val breakModeManager: BreakModeManager,
    val identityManager: IdentityManager,
    val userProfileManager: UserProfileManager,
    val learningRecordRepository: LearningRecordRepository,
    val toolRewardManager: ToolRewardManager,
    val seasonManager: SeasonManager
) : ViewModel()
