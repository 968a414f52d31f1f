/*
 * Each call compares stepIndex with the size of the list held in steps. Below that size, it passes
 * stepIndex and 1 to LogStringBuilder.v. At or above that size, it hands selectedKeys to the task
 * manager and then calls onFinished. Both kinds run the same logic.
 */
package app.onboarding3;

import hf.HabitTaskManager;

import java.util.List;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StepAdvanceAction implements Function0 {
    public final int kind;
    public final HabitTaskManager taskManager;
    public final List selectedKeys;
    public final Function0 onFinished;
    public final MutableIntState stepIndex;
    public final State steps;

    public StepAdvanceAction(HabitTaskManager habitTaskManager, List list, Function0 onFinished, MutableIntState stepIndex, State steps, int kind) {
        this.kind = kind;
        this.taskManager = habitTaskManager;
        this.selectedKeys = list;
        this.onFinished = onFinished;
        this.stepIndex = stepIndex;
        this.steps = steps;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableIntState intState = this.stepIndex;
        State state = this.steps;
        List list = this.selectedKeys;
        HabitTaskManager habitTaskManager = this.taskManager;
        switch (this.kind) {
            case 0:
                // steps is read again on every call, so a list that changes size between calls
                // moves the finishing point. Example: with three steps, indexes 0, 1 and 2 take
                // the first path and index 3 finishes.
                if (intState.getIntValue() < ((List) state.getValue()).size()) {
                    app.pillars.LogStringBuilder.v(intState, 1);
                    break;
                } else {
                    // Keys are set on the task manager before onFinished runs, so they are already
                    // in place when the callback starts.
                    habitTaskManager.setSelectedTaskKeys(list);
                    this.onFinished.invoke();
                    break;
                }
            default:
                if (intState.getIntValue() < ((List) state.getValue()).size()) {
                    app.pillars.LogStringBuilder.v(intState, 1);
                    break;
                } else {
                    habitTaskManager.setSelectedTaskKeys(list);
                    this.onFinished.invoke();
                    break;
                }
        }
        return unit;
    }
}
