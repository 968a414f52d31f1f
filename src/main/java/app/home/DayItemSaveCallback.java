/*
 * Handles the list of day items produced after a progress change on one item. invoke first hands
 * the list and the shared screen state to HomeActions.applyItems. It then reports the change to
 * TaskAnalytics with the signed-in user's id or null, logs beginner-quest progress, and derives a
 * step count from the old and new progress. It launches an XP award when that count is positive
 * and always launches a progress save on BackgroundDispatcher. If the day was marked complete at
 * construction, it then runs HomeActions.recordCompletion with the reason "completed".
 */
package app.home;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

import analytics.TaskAnalytics;
import app.calendar.CalendarStateHolder;
import app.settings2.HabitProofViewModel;
import kotlin.Unit;
import build.designand.cyvaro.data.AppUser;
import build.designand.cyvaro.data.model.dayItem.DayItem;
import build.designand.cyvaro.data.program.HabitTask;
import kotlinx.coroutines.CoroutineScope;
import dispatch.BackgroundDispatcher;
import functions.Callback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;
import metrics.ProgressUtils;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import runtime.SnapshotValue;
import kotlinx.coroutines.BuildersKt;

public final class DayItemSaveCallback implements Function1 {
    public final HomeViewModel viewModel;
    public final DayItem item;
    /**
     * Quantity after the change. It is reported to analytics next to the item's stored quantity.
     */
    public final float newQuantity;
    public final HabitTask task;
    public final float newProgress;
    public final MutableIntState taskSequence;
    /**
     * Progress before the change. Together with newProgress it sets how many XP steps are awarded.
     */
    public final float previousProgress;
    public final CoroutineScope scope;
    /**
     * Fixed at construction. When true, invoke also records a completion, and it does so for
     * selectedItem rather than item.
     */
    public final boolean isDayComplete;
    public final DayItem selectedItem;
    public final MutableState dayItems;
    public final HomeTutorialState tutorial;
    public final Context context;
    public final Function1 onItemChanged;
    public final MutableState messageState;
    public final MutableState messageVisible;
    public final MutableState timerPromptShown;
    public final MutableState weightDialogVisible;
    public final MutableState selectedTaskState;
    public final SnapshotValue timerPromptEligible;
    public final Function0 onDismiss;
    public final MutableState celebrationVisible;
    public final Callback onTaskAction;
    public final CalendarStateHolder calendarState;
    public final MutableState confettiVisible;
    public final MutableState completedItemState;
    public final MutableIntState streakCount;
    public final SnapshotValue hardModeManager;
    public final MutableState xpState;
    public final Function1 loadDayItems;
    public final TrialGuidanceState trialGuidance;
    public final SnapshotValue streakState;
    public final SnapshotValue progressState;
    public final MutableIntState dayIndex;
    public final MutableState sheetState;
    public final HabitProofViewModel habitProofViewModel;
    public final MutableState proofDialogVisible;
    public final MutableState proofTaskState;
    public final MutableState proofImageState;

    public DayItemSaveCallback(HomeViewModel viewModel, DayItem item, float newQuantity, HabitTask task, float newProgress,
            MutableIntState taskSequence, float previousProgress, CoroutineScope scope, boolean isDayComplete,
            DayItem selectedItem, MutableState dayItems, HomeTutorialState tutorial, Context context, Function1 onItemChanged,
            MutableState messageState, MutableState messageVisible, MutableState timerPromptShown,
            MutableState weightDialogVisible, MutableState selectedTaskState, SnapshotValue timerPromptEligible,
            Function0 onDismiss, MutableState celebrationVisible, Callback onTaskAction, CalendarStateHolder calendarState,
            MutableState confettiVisible, MutableState completedItemState, MutableIntState streakCount,
            SnapshotValue hardModeManager, MutableState xpState, Function1 loadDayItems, TrialGuidanceState trialGuidance,
            SnapshotValue streakState, SnapshotValue progressState, MutableIntState dayIndex, MutableState sheetState,
            Function1 itemCallback, HabitProofViewModel habitProofViewModel, MutableState proofDialogVisible,
            MutableState proofTaskState, MutableState proofImageState) {
        this.viewModel = viewModel;
        this.item = item;
        this.newQuantity = newQuantity;
        this.task = task;
        this.newProgress = newProgress;
        this.taskSequence = taskSequence;
        this.previousProgress = previousProgress;
        this.scope = scope;
        this.isDayComplete = isDayComplete;
        this.selectedItem = selectedItem;
        this.dayItems = dayItems;
        this.tutorial = tutorial;
        this.context = context;
        this.onItemChanged = onItemChanged;
        this.messageState = messageState;
        this.messageVisible = messageVisible;
        this.timerPromptShown = timerPromptShown;
        this.weightDialogVisible = weightDialogVisible;
        this.selectedTaskState = selectedTaskState;
        this.timerPromptEligible = timerPromptEligible;
        this.onDismiss = onDismiss;
        this.celebrationVisible = celebrationVisible;
        this.onTaskAction = onTaskAction;
        this.calendarState = calendarState;
        this.confettiVisible = confettiVisible;
        this.completedItemState = completedItemState;
        this.streakCount = streakCount;
        this.hardModeManager = hardModeManager;
        this.xpState = xpState;
        this.loadDayItems = loadDayItems;
        this.trialGuidance = trialGuidance;
        this.streakState = streakState;
        this.progressState = progressState;
        this.dayIndex = dayIndex;
        this.sheetState = sheetState;
        this.habitProofViewModel = habitProofViewModel;
        this.proofDialogVisible = proofDialogVisible;
        this.proofTaskState = proofTaskState;
        this.proofImageState = proofImageState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a List. Any other type fails this cast with ClassCastException
        // before any state changes.
        List list = (List) obj;
        // The list goes to applyItems before anything else, so the screen state has received it
        // even if a later step throws.
        HomeActions.applyItems(scope, viewModel, dayItems, taskSequence, tutorial, context, onItemChanged, messageState,
                messageVisible, timerPromptShown, weightDialogVisible, selectedTaskState, timerPromptEligible, onDismiss,
                celebrationVisible, onTaskAction, calendarState, confettiVisible, completedItemState, streakCount,
                hardModeManager, list, null);
        TaskAnalytics analytics = TaskAnalytics.INSTANCE;
        // The user is read from the auth state's current value. When nobody is signed in, userId
        // is null and is passed to analytics as null.
        AppUser user = (AppUser) viewModel.userRepository.authState.user.getValue();
        String userId = user != null ? user.getId() : null;
        String key = item.getKey();
        // The item's stored quantity is sent as the old value and newQuantity as the new one. unit
        // is null when no task was given.
        Float quantity = item.getQuantity();
        Float quantityValue = newQuantity;
        String unit = task != null ? task.getUnit() : null;
        // taskSequence is read here, after applyItems has run, not when the callback was built.
        analytics.trackTaskProgress(userId, key, quantity, quantityValue, unit, newProgress, taskSequence.getIntValue());
        viewModel.beginnerQuestManager.logProgress();
        // countSteps receives the new progress first and the previous progress second. Its result
        // alone decides whether the XP task below is launched.
        int steps = ProgressUtils.countSteps(newProgress, previousProgress);
        // XP is only awarded when the progress change covers at least one step
        if (steps > 0) {
            // The XP task runs in the scope's own context, receives the step count and xpState,
            // and is launched without being awaited.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new XpAwardTask(viewModel, item, steps, xpState, null, 1));
        }
        // The save of newProgress is launched whether or not XP was awarded. It is not awaited, so
        // it may finish after invoke returns.
        BuildersKt.launch(scope, BackgroundDispatcher.INSTANCE, CoroutineStart.DEFAULT, new ProgressSaveTask(viewModel, item, newProgress, null, 1));
        // The completion is started right after the save launch without waiting for it, and it
        // uses selectedItem, which may differ from item.
        if (isDayComplete) {
            HomeActions.recordCompletion(scope, context, viewModel, loadDayItems, trialGuidance, dayItems, taskSequence, tutorial,
                    onItemChanged, messageState, messageVisible, timerPromptShown, weightDialogVisible, selectedTaskState,
                    timerPromptEligible, onDismiss, celebrationVisible, onTaskAction, calendarState, confettiVisible,
                    completedItemState, streakCount, hardModeManager, streakState, progressState, dayIndex, sheetState,
                    habitProofViewModel, proofDialogVisible, proofTaskState, proofImageState, xpState, selectedItem, "completed");
        }
        return Unit.INSTANCE;
    }
}
