/*
 * Zero-argument handler with two unrelated jobs that share the same Object-typed fields, so each
 * field holds different things depending on which constructor ran. Case 0 may start a background
 * SuspendTask and then either sets an int state to 1 or navigates. The default case turns a
 * selected task key into a day item or opens a selection state. Casts happen inside each branch,
 * so the field contents must match the constructor that set $switch_field.
 */
package app.dayplan.ui;

import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

import app.async.SuspendTask;
import hf.HabitTaskManager;
import app.selection.SelectedTask;
import app.pillars.LogStringBuilder;
import app.ui8.GoalComponents;

import build.designand.cyvaro.data.program.HabitTask;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.text.StringsKt;

public final class RitualTaskAction implements Function0 {
    public final int $switch_field;
    public final Object $additionalTasks$delegate;
    public final Object $committedItems$delegate;
    public final int $currentDay;
    public final MutableState $ritualDismissed$delegate;
    public final MutableState $showAddTaskModal$delegate;
    public final Object $this_MorningRitualContent;
    public final Function0 $onNavigateToTactical;

    /**
     * Always selects the default branch. The field named $committedItems$delegate holds the
     * Function1 that receives the new day item.
     */
    public RitualTaskAction(MutableState mutableState, HabitTaskManager habitTaskManager, int i, List list, Function1 function1, Function0 function0, MutableState mutableState2) {
        this.$switch_field = 1;
        this.$ritualDismissed$delegate = mutableState;
        this.$this_MorningRitualContent = habitTaskManager;
        this.$currentDay = i;
        this.$additionalTasks$delegate = list;
        this.$committedItems$delegate = function1;
        this.$onNavigateToTactical = function0;
        this.$showAddTaskModal$delegate = mutableState2;
    }

    /**
     * Always selects case 0. The state arguments fill fields whose names describe the other
     * branch; for example, the MutableIntState goes in $showAddTaskModal$delegate.
     */
    public RitualTaskAction(int i, Context context, CoroutineScope coroutineScope, Function0 function0, MutableState mutableState, State state, MutableIntState intState) {
        this.$switch_field = 0;
        this.$currentDay = i;
        this.$this_MorningRitualContent = context;
        this.$additionalTasks$delegate = coroutineScope;
        this.$onNavigateToTactical = function0;
        this.$ritualDismissed$delegate = mutableState;
        this.$committedItems$delegate = state;
        this.$showAddTaskModal$delegate = intState;
    }

    @Override // Function0
    public final Object invoke() {
        HabitTask habitTask = null;
        Unit unit = Unit.INSTANCE;
        State state = this.$ritualDismissed$delegate;
        Function0 function0 = this.$onNavigateToTactical;
        Object obj = this.$committedItems$delegate;
        Object obj2 = this.$additionalTasks$delegate;
        int i = this.$currentDay;
        switch (this.$switch_field) {
            case 0:
                Context context = (Context) this.$this_MorningRitualContent;
                CoroutineScope coroutineScope = (CoroutineScope) obj2;
                State state2 = (State) obj;
                MutableIntState intState = (MutableIntState) this.$showAddTaskModal$delegate;
                // The coroutine is launched on Dispatchers.IO and not awaited, so the step below
                // runs right away whether or not the task was started.
                if (((Boolean) state.getValue()).booleanValue()) {
                    List list = (List) state2.getValue();
                    CoroutineDispatcher dispatchers = Dispatchers.getDefault();
                    BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTask(context, list, i, null));
                }
                // Day 4 sets the int state to 1 and skips function0; for day 3, function0 runs
                // instead.
                if (i == 4) {
                    LogStringBuilder.setIntValue(intState, 1);
                } else {
                    function0.invoke();
                }
                return unit;
            default:
                HabitTaskManager habitTaskManager = (HabitTaskManager) this.$this_MorningRitualContent;
                List list2 = (List) obj2;
                Function1 function1 = (Function1) obj;
                String str = (String) state.getValue();
                // A null selection does nothing and returns Unit.
                if (str != null) {
                    // The prefix check is case-sensitive: custom_run looks up a task, while
                    // Custom_run goes to the SelectedTask branch.
                    if (StringsKt.startsWith(str, "custom_", false)) {
                        if (habitTaskManager != null) {
                            habitTask = habitTaskManager.findTask(str);
                        }
                        // If the manager is null or has no task for the key, neither callback
                        // runs. Otherwise the day item, built with the task's initial quantity, is
                        // delivered before function0 runs.
                        if (habitTask != null) {
                            function1.invoke(GoalComponents.createDayItem(str, i, list2, habitTask, habitTask.getInitialQuantity()));
                            function0.invoke();
                        }
                    } else {
                        this.$showAddTaskModal$delegate.setValue(new SelectedTask(str));
                    }
                }
                return unit;
        }
    }
}
