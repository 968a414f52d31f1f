/*
 * Draws the developer panel by handing a fixed set of managers, view models, repositories, the
 * current user and callbacks to DebugMenuBase.DevPanelContent. The constructor stores forty-six
 * dependencies in final fields. invoke, which receives a Composer, passes them on in the same
 * order, followed by the composer and a changed mask. No other logic runs here, so any change to
 * DevPanelContent's signature has to be mirrored in the fields, the constructor and the call in
 * invoke.
 */
package app.devpanel;

import build.designand.cyvaro.data.model.dayItem.DayItemRepository;
import build.designand.cyvaro.data.model.learningRecord.LearningRecordRepository;
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository;
import build.designand.cyvaro.data.model.user.User;

import app.accounts.MotivationalQuoteCardManager;
import app.analytics3.MasteryLevelManager;
import app.analytics3.ScoreSystemManager;
import app.billing.AuthenticationManager;
import app.billing.BillingManager;
import app.billing.ChurnedReactivationManager;
import app.billing.StoreManager;
import app.billing.SubscriptionViewModel;
import app.featureflags.DarkModeViewModel;
import app.featureflags.FeatureFlagManager;
import app.journal.HardmodeManager;
import app.progress.ActivationQuestManager;
import app.progress.BeginnerQuestManager;
import app.progress.BreakModeManager;
import app.progress.DayItemManager;
import hf.HabitTaskManager;
import app.progress.JourneyViewModel;
import app.progress.ProgramDayManager;
import app.progress.ScheduleViewModel;
import app.progress.StreaksManager;
import hf.UserPreferenceManager;
import app.progress.UserStateViewModel;
import app.progress.UserViewModel;
import app.reward.ToolRewardManager;
import app.ui8.DebugMenuBase;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so it can be handed to Compose as a two-argument callback taking a Composer
 * and an int.
 */
public final class DevPanelScreen implements Function2 {
    /**
     * The same manager type drives the command actions in this package, such as
     * DevPanelManagerAction, SubscriptionStateAction and DevPanelCloseAction.
     */
    public final DevPanelManager manager;
    /**
     * SubscriptionViewModel is the type whose setStatus is called by SubscriptionStateAction and
     * TrialStatusAction.
     */
    public final SubscriptionViewModel subscriptionController;
    /**
     * Holds an AuthenticationManager despite the field name, and goes third in the forwarded call.
     */
    public final AuthenticationManager subscriptionStatus;
    public final Function0 onStartDay0;
    public final Function0 onCompleteDay0;
    public final Function0 onAvatarQuizIncomplete;
    public final Function0 onAvatarQuizComplete;
    public final Function0 onAdvanceDay;
    public final Function0 onRegressDay;
    /**
     * onChange is typed Function1, unlike the other callbacks, so the compiler keeps it from being
     * swapped with them.
     */
    public final Function1 onChange;
    public final Function0 onSave;
    public final DarkModeViewModel darkModeManager;
    public final HardmodeManager hardmodeManager;
    public final MotivationalQuoteCardManager quoteCardManager;
    public final FeatureFlagManager featureFlagManager;
    public final Function0 onOpenCostume;
    public final Function0 onOpenAsana;
    public final DayItemManager dayItemManager;
    /**
     * A single User captured at construction. The field is final, so a newer User needs a new
     * DevPanelScreen.
     */
    public final User user;
    public final StreaksManager streaksManager;
    public final Function0 onReseed;
    public final Function0 onDuplicate;
    public final Function0 onFullCleanup;
    public final Function0 onDuplicatePrevious;
    public final Function0 onBreathStep;
    /**
     * trialController, usageController, progressStore and habitStore hold a BillingManager,
     * StoreManager, BeginnerQuestManager and ActivationQuestManager. Match them to DevPanelContent
     * by type and position, not by name.
     */
    public final BillingManager trialController;
    public final StoreManager usageController;
    public final BeginnerQuestManager progressStore;
    public final ActivationQuestManager habitStore;
    public final Function0 onOpenHabitSetup;
    public final BreakModeManager breakModeManager;
    /**
     * HabitCounterAction reads its program duration flow from the same ProgramDayManager type.
     */
    public final ProgramDayManager programDayManager;
    public final Function0 onReseedAccount;
    public final UserPreferenceManager userPreferenceManager;
    public final MasteryLevelManager masteryLevelManager;
    public final HabitTaskManager habitTaskManager;
    public final LearningRecordRepository learningRecordRepository;
    /**
     * Holds a ToolRewardManager and is forwarded at position 38.
     */
    public final ToolRewardManager notifier;
    /**
     * CounterAdjustAction and CounterLimitAction pass this repository type to the coroutines they
     * launch.
     */
    public final ProgramMetaDataRepository programMetaRepository;
    /**
     * CounterLimitAction likewise passes UserViewModel to ProgramDurationSyncCoroutine.
     */
    public final UserViewModel userViewModel;
    public final UserStateViewModel userStateViewModel;
    public final ScheduleViewModel scheduleViewModel;
    public final JourneyViewModel journeyViewModel;
    public final ScoreSystemManager scoreSystemManager;
    public final DayItemRepository dayItemRepository;
    public final ChurnedReactivationManager churnedReactivationManager;

    /**
     * Arguments map to DevPanelContent by position, so the order here, in the fields and in invoke
     * must agree. Many parameters share the type Function0, so a swapped pair still compiles and
     * silently wires the wrong callback.
     */
    public DevPanelScreen(DevPanelManager manager, SubscriptionViewModel subscriptionController, AuthenticationManager subscriptionStatus, Function0 onStartDay0, Function0 onCompleteDay0, Function0 onAvatarQuizIncomplete, Function0 onAvatarQuizComplete, Function0 onAdvanceDay, Function0 onRegressDay, Function1 onChange, Function0 onSave, DarkModeViewModel darkModeManager, HardmodeManager hardmodeManager, MotivationalQuoteCardManager quoteCardManager, FeatureFlagManager featureFlagManager, Function0 onOpenCostume, Function0 onOpenAsana, DayItemManager dayItemManager, User user, StreaksManager streaksManager, Function0 onReseed, Function0 onDuplicate, Function0 onFullCleanup, Function0 onDuplicatePrevious, Function0 onBreathStep, BillingManager trialController, StoreManager usageController, BeginnerQuestManager progressStore, ActivationQuestManager habitStore, Function0 onOpenHabitSetup, BreakModeManager breakModeManager, ProgramDayManager programDayManager, Function0 onReseedAccount, UserPreferenceManager userPreferenceManager, MasteryLevelManager masteryLevelManager, HabitTaskManager habitTaskManager, LearningRecordRepository learningRecordRepository, ToolRewardManager notifier, ProgramMetaDataRepository programMetaRepository, UserViewModel userViewModel, UserStateViewModel userStateViewModel, ScheduleViewModel scheduleViewModel, JourneyViewModel journeyViewModel, ScoreSystemManager scoreSystemManager, DayItemRepository dayItemRepository, ChurnedReactivationManager churnedReactivationManager, int i) {
        this.manager = manager;
        this.subscriptionController = subscriptionController;
        this.subscriptionStatus = subscriptionStatus;
        this.onStartDay0 = onStartDay0;
        this.onCompleteDay0 = onCompleteDay0;
        this.onAvatarQuizIncomplete = onAvatarQuizIncomplete;
        this.onAvatarQuizComplete = onAvatarQuizComplete;
        this.onAdvanceDay = onAdvanceDay;
        this.onRegressDay = onRegressDay;
        this.onChange = onChange;
        this.onSave = onSave;
        this.darkModeManager = darkModeManager;
        this.hardmodeManager = hardmodeManager;
        this.quoteCardManager = quoteCardManager;
        this.featureFlagManager = featureFlagManager;
        this.onOpenCostume = onOpenCostume;
        this.onOpenAsana = onOpenAsana;
        this.dayItemManager = dayItemManager;
        this.user = user;
        this.streaksManager = streaksManager;
        this.onReseed = onReseed;
        this.onDuplicate = onDuplicate;
        this.onFullCleanup = onFullCleanup;
        this.onDuplicatePrevious = onDuplicatePrevious;
        this.onBreathStep = onBreathStep;
        this.trialController = trialController;
        this.usageController = usageController;
        this.progressStore = progressStore;
        this.habitStore = habitStore;
        this.onOpenHabitSetup = onOpenHabitSetup;
        this.breakModeManager = breakModeManager;
        this.programDayManager = programDayManager;
        this.onReseedAccount = onReseedAccount;
        this.userPreferenceManager = userPreferenceManager;
        this.masteryLevelManager = masteryLevelManager;
        this.habitTaskManager = habitTaskManager;
        this.learningRecordRepository = learningRecordRepository;
        this.notifier = notifier;
        this.programMetaRepository = programMetaRepository;
        this.userViewModel = userViewModel;
        this.userStateViewModel = userStateViewModel;
        this.scheduleViewModel = scheduleViewModel;
        this.journeyViewModel = journeyViewModel;
        this.scoreSystemManager = scoreSystemManager;
        this.dayItemRepository = dayItemRepository;
        this.churnedReactivationManager = churnedReactivationManager;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Compose supplies a Composer as the first argument, and any other type fails this cast
        // with a ClassCastException.
        Composer composer = (Composer) composerArg;
        // The second argument is never read. The flag passed on always comes from the constant
        // 24577 through RecomposeScopeImplKt.updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        // Composer and the changed mask come last, after all captured arguments, matching how
        // Compose passes them to composable functions.
        DebugMenuBase.DevPanelContent(this.manager, this.subscriptionController, this.subscriptionStatus, this.onStartDay0, this.onCompleteDay0, this.onAvatarQuizIncomplete, this.onAvatarQuizComplete, this.onAdvanceDay, this.onRegressDay, this.onChange, this.onSave, this.darkModeManager, this.hardmodeManager, this.quoteCardManager, this.featureFlagManager, this.onOpenCostume, this.onOpenAsana, this.dayItemManager, this.user, this.streaksManager, this.onReseed, this.onDuplicate, this.onFullCleanup, this.onDuplicatePrevious, this.onBreathStep, this.trialController, this.usageController, this.progressStore, this.habitStore, this.onOpenHabitSetup, this.breakModeManager, this.programDayManager, this.onReseedAccount, this.userPreferenceManager, this.masteryLevelManager, this.habitTaskManager, this.learningRecordRepository, this.notifier, this.programMetaRepository, this.userViewModel, this.userStateViewModel, this.scheduleViewModel, this.journeyViewModel, this.scoreSystemManager, this.dayItemRepository, this.churnedReactivationManager, composer, changed);
        return Unit.INSTANCE;
    }
}
