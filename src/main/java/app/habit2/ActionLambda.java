/*
 * Wraps one TaskItem call as a two-argument composable function. The constructor captures the
 * task, its four display flags and three callbacks, and each invoke passes them unchanged to
 * GoalComponents.TaskItem with the composer it is given.
 */
package app.habit2;

import app.ui8.GoalComponents;
import build.designand.cyvaro.data.program.HabitTask;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final HabitTask task;
    public final boolean completed;
    public final boolean dismissed;
    public final boolean starred;
    public final boolean expanded;
    public final Function0 onComplete;
    public final Function0 onDismiss;
    public final Function0 onOpen;

    /**
     * The trailing int is accepted but not stored. Every field is final, so showing a changed task
     * or flag requires building a new instance.
     */
    public ActionLambda(HabitTask task, boolean completed, boolean dismissed, boolean starred, boolean expanded, Function0 onComplete, Function0 onDismiss, Function0 onOpen, int i) {
        this.task = task;
        this.completed = completed;
        this.dismissed = dismissed;
        this.starred = starred;
        this.expanded = expanded;
        this.onComplete = onComplete;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the composer is read, and changedArg is ignored. The three callbacks share one type, so
        // their order matters.
        GoalComponents.TaskItem(this.task, this.completed, this.dismissed, this.starred, this.expanded, this.onComplete, this.onDismiss, this.onOpen, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // Unit is returned to meet the Function2 contract, because the rendered output goes to the
        // composer rather than the return value.
        return Unit.INSTANCE;
    }
}
