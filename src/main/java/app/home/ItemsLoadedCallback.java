/*
 * Receives a freshly loaded list of day items and updates the home screen with it. Unless the item
 * was already completed when this callback was built, invoke first records a completion for item
 * through HomeActions.recordCompletion with the reason "completed". Only after that does it pass
 * the list to HomeActions.applyItems along with the captured screen state. All state holders are
 * captured once in the constructor and shared with those two helpers.
 */
package app.home;

import android.content.Context;

import app.calendar.CalendarStateHolder;
import app.settings2.HabitProofViewModel;
import kotlin.Unit;
import build.designand.cyvaro.data.model.dayItem.DayItem;
import kotlinx.coroutines.CoroutineScope;
import functions.Callback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import runtime.SnapshotValue;

public final class ItemsLoadedCallback implements Function1 {
    /**
     * Taken when the callback is built. Later changes to the item do not affect whether invoke
     * records a completion.
     */
    public final boolean alreadyCompleted;
    /**
     * The item whose completion is recorded. Unlike DayItemSaveCallback, there is no separate
     * selected item.
     */
    public final DayItem item;
    public final CoroutineScope scope;
    public final Context context;
    public final HomeViewModel viewModel;
    /**
     * Passed only to recordCompletion, not to applyItems.
     */
    public final Function1 loadDayItems;
    public final TrialGuidanceState trialGuidance;
    public final MutableState dayItems;
    public final MutableIntState taskSequence;
    public final HomeTutorialState tutorial;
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
    public final SnapshotValue streakState;
    public final SnapshotValue progressState;
    public final MutableIntState dayIndex;
    public final MutableState sheetState;
    public final HabitProofViewModel habitProofViewModel;
    public final MutableState proofDialogVisible;
    public final MutableState proofTaskState;
    public final MutableState proofImageState;
    /**
     * Shared with recordCompletion only. The applyItems call does not receive it.
     */
    public final MutableState xpState;

    public ItemsLoadedCallback(boolean alreadyCompleted, DayItem item, CoroutineScope scope, Context context, HomeViewModel viewModel,
            Function1 loadDayItems, TrialGuidanceState trialGuidance, MutableState dayItems, MutableIntState taskSequence,
            HomeTutorialState tutorial, Function1 onItemChanged, MutableState messageState, MutableState messageVisible,
            MutableState timerPromptShown, MutableState weightDialogVisible, MutableState selectedTaskState,
            SnapshotValue timerPromptEligible, Function0 onDismiss, MutableState celebrationVisible, Callback onTaskAction,
            CalendarStateHolder calendarState, MutableState confettiVisible, MutableState completedItemState,
            MutableIntState streakCount, SnapshotValue hardModeManager, SnapshotValue streakState, SnapshotValue progressState,
            MutableIntState dayIndex, MutableState sheetState, Function1 itemCallback, HabitProofViewModel habitProofViewModel,
            MutableState proofDialogVisible, MutableState proofTaskState, MutableState proofImageState, MutableState xpState) {
        this.alreadyCompleted = alreadyCompleted;
        this.item = item;
        this.scope = scope;
        this.context = context;
        this.viewModel = viewModel;
        this.loadDayItems = loadDayItems;
        this.trialGuidance = trialGuidance;
        this.dayItems = dayItems;
        this.taskSequence = taskSequence;
        this.tutorial = tutorial;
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
        this.streakState = streakState;
        this.progressState = progressState;
        this.dayIndex = dayIndex;
        this.sheetState = sheetState;
        this.habitProofViewModel = habitProofViewModel;
        this.proofDialogVisible = proofDialogVisible;
        this.proofTaskState = proofTaskState;
        this.proofImageState = proofImageState;
        this.xpState = xpState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a List, or the cast throws before any completion is recorded.
        List list = (List) obj;
        // The order is the reverse of DayItemSaveCallback: the completion is recorded before the
        // list is applied, so recordCompletion runs against the screen state as it stood before
        // this list.
        if (!this.alreadyCompleted) {
            HomeActions.recordCompletion(scope, context, viewModel, loadDayItems, trialGuidance, dayItems, taskSequence, tutorial,
                    onItemChanged, messageState, messageVisible, timerPromptShown, weightDialogVisible, selectedTaskState,
                    timerPromptEligible, onDismiss, celebrationVisible, onTaskAction, calendarState, confettiVisible,
                    completedItemState, streakCount, hardModeManager, streakState, progressState, dayIndex, sheetState,
                    habitProofViewModel, proofDialogVisible, proofTaskState, proofImageState, xpState, item, "completed");
        }
        // Runs whether or not a completion was recorded, with the same trailing null as the
        // applyItems call in DayItemSaveCallback.
        HomeActions.applyItems(scope, viewModel, dayItems, taskSequence, tutorial, context, onItemChanged, messageState,
                messageVisible, timerPromptShown, weightDialogVisible, selectedTaskState, timerPromptEligible, onDismiss,
                celebrationVisible, onTaskAction, calendarState, confettiVisible, completedItemState, streakCount,
                hardModeManager, list, null);
        return Unit.INSTANCE;
    }
}
