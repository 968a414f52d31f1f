/*
 * Replays one LoginScreenKt.HabitTaskRow call for a single HabitTask, its three booleans and its
 * toggle, edit and delete handlers, each time Compose invokes it with a Composer.
 */
package app.habit;

import androidx.compose.runtime.Composer;
import app.login.LoginScreenKt;
import build.designand.cyvaro.data.program.HabitTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class HabitTaskContent implements Function2 {
    public final HabitTask habitTask;
    public final boolean isDone;
    public final boolean isSkipped;
    public final boolean isEditable;
    public final Function0 onToggle;
    public final Function0 onEdit;
    public final Function0 onDelete;

    /**
     * changedFlags is not stored; invoke always sends the constant 1 through RecomposeScopeImplKt.updateChangedFlags.
     */
    public HabitTaskContent(HabitTask habitTask, boolean isDone, boolean isSkipped, boolean isEditable, Function0 onToggle, Function0 onEdit, Function0 onDelete, int changedFlags) {
        this.habitTask = habitTask;
        this.isDone = isDone;
        this.isSkipped = isSkipped;
        this.isEditable = isEditable;
        this.onToggle = onToggle;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    /**
     * The Number argument is unboxed only for its type and then ignored, and the first argument
     * must be a Composer.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Values reach HabitTaskRow in constructor order, so isDone, isSkipped and isEditable must
        // not be swapped.
        LoginScreenKt.HabitTaskRow(this.habitTask, this.isDone, this.isSkipped, this.isEditable, this.onToggle, this.onEdit, this.onDelete, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
