package app.home

import androidx.lifecycle.ViewModel
import app.analytics3.MasteryLevelManager
import app.analytics3.ScoreSystemManager
import app.billing.AuthenticationManager
import app.billing.PremiumFeatureManager
import app.billing.SubscriptionViewModel
import app.featureflags.DarkModeViewModel
import app.featureflags.UnitFormatter
import app.journal.HardmodeManager
import app.journal.NavigationViewModel
import hf.AchievementManager
import app.progress.ActivationQuestManager
import app.progress.BeginnerQuestManager
import app.progress.BreakModeManager
import app.progress.DataSyncManager
import app.progress.DayItemManager
import app.progress.IdentityManager
import app.progress.ProgramDayManager
import app.progress.QuestSyncRepository
import app.progress.QuestSoundPlayer
import app.progress.ScheduleViewModel
import app.progress.SeasonManager
import app.progress.ShareProcessor
import app.progress.UserViewModel
import app.progress.StreaksManager
import app.progress.ToolSuggestionsCoordinator
import app.progress.UserStateViewModel
import app.progress.WeeklyChallengeManager
import app.tabs.VisibilityState
import build.designand.cyvaro.notifications.sessiontracking.BehavioralNotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this with every manager below. Members declared with val are reachable from outside,
 * and PartialDayItemSaver and XpAwardLogger read dayItemManager, scoreSystemManager,
 * masteryLevelManager and seasonManager through it (the XP toast, app.day.ComposableDrawer, its
 * darkModeManager, a field for Java). identityManager has no val, so it is not kept
 * as a property and is usable only while the object is being constructed.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val achievementManager: AchievementManager,
    val authenticationManager: AuthenticationManager,
    val scoreSystemManager: ScoreSystemManager,
    val masteryLevelManager: MasteryLevelManager,
    val dayItemManager: DayItemManager,
    val dataSyncManager: DataSyncManager,
    @JvmField val darkModeManager: DarkModeViewModel,
    val popupManager: NavigationViewModel,
    val scheduleManager: ScheduleViewModel,
    val streaksManager: StreaksManager,
    private val subscriptionManager: SubscriptionViewModel,
    val userStateManager: UserStateViewModel,
    val userManager: UserViewModel,
    val tabBarManager: VisibilityState,
    private val unitConversionManager: UnitFormatter,
    val hardmodeManager: HardmodeManager,
    val programDayManager: ProgramDayManager,
    val seasonManager: SeasonManager,
    private val premiumFeatureManager: PremiumFeatureManager,
    val beginnerQuestManager: BeginnerQuestManager,
    val weeklyChallengeManager: WeeklyChallengeManager,
    val breakModeManager: BreakModeManager,
    val toolSuggestionManager: ToolSuggestionsCoordinator,
    identityManager: IdentityManager,
    val shareToLifeResetManager: ShareProcessor,
    private val questManager: QuestSyncRepository,
    private val activationQuestManager: ActivationQuestManager,
    val activationQuestSoundManager: QuestSoundPlayer,
    private val behavioralNotificationManager: BehavioralNotificationManager
) : ViewModel()
