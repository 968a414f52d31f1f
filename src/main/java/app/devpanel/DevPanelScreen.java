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
 * Holds every dependency the panel needs and forwards them to DebugMenuBase.DevPanelContent on
 * each invoke. The class adds no logic of its own.
 */
public final class DevPanelScreen implements Function2 {
    public final DevPanelManager manager;
    public final SubscriptionViewModel subscriptionController;
    public final AuthenticationManager subscriptionStatus;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onRefresh;
    public final Function0 onReset;
    public final Function0 onSkip;
    public final Function0 onComplete;
    /**
     * onChange is typed Function1, unlike the other callbacks, so the compiler keeps it from being
     * swapped with them.
     */
    public final Function1 onChange;
    public final Function0 onSave;
    public final DarkModeViewModel notificationScheduler;
    public final HardmodeManager reminderStore;
    public final MotivationalQuoteCardManager achievementTracker;
    public final FeatureFlagManager permissionHandler;
    public final Function0 onGrantPermission;
    public final Function0 onDenyPermission;
    public final DayItemManager programEditor;
    /**
     * The User reference is captured once at construction, and every invoke passes that same
     * reference on.
     */
    public final User user;
    public final StreaksManager calendarState;
    public final Function0 onOpenCalendar;
    public final Function0 onOpenIntro;
    public final Function0 onOpenAnalysis;
    public final Function0 onOpenPreview;
    public final Function0 onOpenSurvey;
    public final BillingManager trialController;
    public final StoreManager usageController;
    public final BeginnerQuestManager progressStore;
    public final ActivationQuestManager habitStore;
    public final Function0 onOpenHabitSetup;
    public final BreakModeManager timeline;
    public final ProgramDayManager programRepository;
    public final Function0 onOpenDone;
    public final UserPreferenceManager analyticsTracker;
    public final MasteryLevelManager dayPlanner;
    public final HabitTaskManager habitRepository;
    public final LearningRecordRepository learningRecordRepository;
    public final ToolRewardManager notifier;
    public final ProgramMetaDataRepository programMetaRepository;
    public final UserViewModel goalStore;
    public final UserStateViewModel streakStore;
    public final ScheduleViewModel achievementStore;
    public final JourneyViewModel progressRepository;
    public final ScoreSystemManager planSelector;
    public final DayItemRepository dayItemRepository;
    public final ChurnedReactivationManager onboardingState;

    /**
     * Arguments map to DevPanelContent by position, so the order here, in the fields and in invoke
     * must agree. Many parameters share the type Function0, so a swapped pair still compiles and
     * silently wires the wrong callback.
     */
    public DevPanelScreen(DevPanelManager manager, SubscriptionViewModel subscriptionController, AuthenticationManager subscriptionStatus, Function0 onDismiss, Function0 onConfirm, Function0 onRefresh, Function0 onReset, Function0 onSkip, Function0 onComplete, Function1 onChange, Function0 onSave, DarkModeViewModel notificationScheduler, HardmodeManager reminderStore, MotivationalQuoteCardManager achievementTracker, FeatureFlagManager permissionHandler, Function0 onGrantPermission, Function0 onDenyPermission, DayItemManager programEditor, User user, StreaksManager calendarState, Function0 onOpenCalendar, Function0 onOpenIntro, Function0 onOpenAnalysis, Function0 onOpenPreview, Function0 onOpenSurvey, BillingManager trialController, StoreManager usageController, BeginnerQuestManager progressStore, ActivationQuestManager habitStore, Function0 onOpenHabitSetup, BreakModeManager timeline, ProgramDayManager programRepository, Function0 onOpenDone, UserPreferenceManager analyticsTracker, MasteryLevelManager dayPlanner, HabitTaskManager habitRepository, LearningRecordRepository learningRecordRepository, ToolRewardManager notifier, ProgramMetaDataRepository programMetaRepository, UserViewModel goalStore, UserStateViewModel streakStore, ScheduleViewModel achievementStore, JourneyViewModel progressRepository, ScoreSystemManager planSelector, DayItemRepository dayItemRepository, ChurnedReactivationManager onboardingState, int i) {
        // The constructor only stores references and performs no null checks. A null reaches
        // DevPanelContent unchanged.
        this.manager = manager;
        this.subscriptionController = subscriptionController;
        this.subscriptionStatus = subscriptionStatus;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onRefresh = onRefresh;
        this.onReset = onReset;
        this.onSkip = onSkip;
        this.onComplete = onComplete;
        this.onChange = onChange;
        this.onSave = onSave;
        this.notificationScheduler = notificationScheduler;
        this.reminderStore = reminderStore;
        this.achievementTracker = achievementTracker;
        this.permissionHandler = permissionHandler;
        this.onGrantPermission = onGrantPermission;
        this.onDenyPermission = onDenyPermission;
        this.programEditor = programEditor;
        this.user = user;
        this.calendarState = calendarState;
        this.onOpenCalendar = onOpenCalendar;
        this.onOpenIntro = onOpenIntro;
        this.onOpenAnalysis = onOpenAnalysis;
        this.onOpenPreview = onOpenPreview;
        this.onOpenSurvey = onOpenSurvey;
        this.trialController = trialController;
        this.usageController = usageController;
        this.progressStore = progressStore;
        this.habitStore = habitStore;
        this.onOpenHabitSetup = onOpenHabitSetup;
        this.timeline = timeline;
        this.programRepository = programRepository;
        this.onOpenDone = onOpenDone;
        this.analyticsTracker = analyticsTracker;
        this.dayPlanner = dayPlanner;
        this.habitRepository = habitRepository;
        this.learningRecordRepository = learningRecordRepository;
        this.notifier = notifier;
        this.programMetaRepository = programMetaRepository;
        this.goalStore = goalStore;
        this.streakStore = streakStore;
        this.achievementStore = achievementStore;
        this.progressRepository = progressRepository;
        this.planSelector = planSelector;
        this.dayItemRepository = dayItemRepository;
        this.onboardingState = onboardingState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument is never read. The flag passed on always comes from the constant
        // 24577 through RecomposeScopeImplKt.updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        // The composer from the first argument is passed straight through. The call returns the
        // unit value whatever the content does.
        DebugMenuBase.DevPanelContent(this.manager, this.subscriptionController, this.subscriptionStatus, this.onDismiss, this.onConfirm, this.onRefresh, this.onReset, this.onSkip, this.onComplete, this.onChange, this.onSave, this.notificationScheduler, this.reminderStore, this.achievementTracker, this.permissionHandler, this.onGrantPermission, this.onDenyPermission, this.programEditor, this.user, this.calendarState, this.onOpenCalendar, this.onOpenIntro, this.onOpenAnalysis, this.onOpenPreview, this.onOpenSurvey, this.trialController, this.usageController, this.progressStore, this.habitStore, this.onOpenHabitSetup, this.timeline, this.programRepository, this.onOpenDone, this.analyticsTracker, this.dayPlanner, this.habitRepository, this.learningRecordRepository, this.notifier, this.programMetaRepository, this.goalStore, this.streakStore, this.achievementStore, this.progressRepository, this.planSelector, this.dayItemRepository, this.onboardingState, composer, changed);
        return Unit.INSTANCE;
    }
}
