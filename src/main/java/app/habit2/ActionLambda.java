package app.habit2;

import app.ui8.GoalComponents;
import build.designand.cyvaro.data.program.HabitTask;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that forwards a task, four flags and three callbacks to TaskItem. The trailing
 * int is not stored.
 */
public final class ActionLambda implements Function2 {
    public final HabitTask task;
    public final boolean completed;
    public final boolean dismissed;
    public final boolean starred;
    public final boolean expanded;
    public final Function0 onComplete;
    public final Function0 onDismiss;
    public final Function0 onOpen;

    public ActionLambda(HabitTask habitTask, boolean z, boolean z2, boolean z3, boolean z4, Function0 function0, Function0 function02, Function0 function03, int i) {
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
        Composer composer = (Composer) p0;
        // Only the composer is read, and p1 is ignored. The three callbacks share one type, so
        // their order matters.
        GoalComponents.TaskItem(this.task, this.completed, this.dismissed, this.starred, this.expanded, this.onComplete, this.onDismiss, this.onOpen, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
