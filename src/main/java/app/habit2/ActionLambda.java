package app.habit2;

import app.ui8.GoalComponents;
import build.designand.cyvaro.data.program.HabitTask;

/**
 * Composable lambda that forwards a task, four flags and three callbacks to TaskItem. The trailing
 * int is not stored.
 */
public final class ActionLambda implements nr.n_2 {
    public final HabitTask task;
    public final boolean completed;
    public final boolean dismissed;
    public final boolean starred;
    public final boolean expanded;
    public final nr.a_2 onComplete;
    public final nr.a_2 onDismiss;
    public final nr.a_2 onOpen;

    public ActionLambda(HabitTask habitTask, boolean z, boolean z2, boolean z3, boolean z4, nr.a_2 function0, nr.a_2 function02, nr.a_2 function03, int i) {
        this.task = habitTask;
        this.completed = z;
        this.dismissed = z2;
        this.starred = z3;
        this.expanded = z4;
        this.onComplete = function0;
        this.onDismiss = function02;
        this.onOpen = function03;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        w2.n_2 composer = (w2.n_2) p0;
        // Only the composer is read, and p1 is ignored. The three callbacks share one type, so
        // their order matters.
        GoalComponents.TaskItem(this.task, this.completed, this.dismissed, this.starred, this.expanded, this.onComplete, this.onDismiss, this.onOpen, composer, w2.b_2.H(1));
        return yq.c0_2.a;
    }
}
