package app.onboarding3;

import app.progress.HabitTaskManager;

import java.util.List;

import w2.c1_2;
import w2.m2_2;

/**
 * Both kinds run the same code.
 */
public final class StepAdvanceAction implements nr.a_2 {
    public final int kind;
    public final HabitTaskManager taskManager;
    public final List selectedKeys;
    public final nr.a_2 onFinished;
    public final c1_2 stepIndex;
    public final m2_2 steps;

    public StepAdvanceAction(HabitTaskManager habitTaskManager, List list, nr.a_2 onFinished, c1_2 stepIndex, m2_2 steps, int kind) {
        this.kind = kind;
        this.taskManager = habitTaskManager;
        this.selectedKeys = list;
        this.onFinished = onFinished;
        this.stepIndex = stepIndex;
        this.steps = steps;
    }

    @Override
    public final Object invoke() {
        yq.c0_2 unit = yq.c0_2.a;
        c1_2 intState = this.stepIndex;
        m2_2 state = this.steps;
        List list = this.selectedKeys;
        HabitTaskManager habitTaskManager = this.taskManager;
        switch (this.kind) {
            case 0:
                // Finishing happens only once stepIndex is at or past the step count, so one more
                // call is needed after the last index. With 3 steps, calls at 0, 1 and 2 take the
                // first branch, and the call at 3 finishes. steps must hold a List.
                if (intState.k() < ((List) state.getValue()).size()) {
                    app.pillars.LogStringBuilder.v(intState, 1);
                    break;
                } else {
                    // Keys are saved before onFinished runs.
                    habitTaskManager.setSelectedTaskKeys(list);
                    this.onFinished.invoke();
                    break;
                }
            default:
                if (intState.k() < ((List) state.getValue()).size()) {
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
