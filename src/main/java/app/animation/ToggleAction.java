/*
 * Re-runs one of two composables that take a boolean and a Modifier, when invoked as a Function2,
 * with the first argument cast to Composer. Id 0 calls DayItemBottomBar.StatusMark, and every
 * other id calls ScreenComposables.ProgressIndicator. In both, $changed only supplies the mask,
 * with bit 0 set before updateChangedFlags. Both the constructor and the non-zero branch read
 * ProgramStyle.ORIGINAL without using the value.
 */
package app.animation;

import app.analytics7.DayItemBottomBar;
import app.onboarding.ProgramStyle;
import app.ui8.ScreenComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleAction implements Function2 {
    public final int $r8$classId;
    public final boolean $checked;
    public final Modifier $modifier;
    public final int $changed;

    /**
     * The id also decides whether ProgramStyle is touched during construction.
     */
    public ToggleAction(boolean checked, Modifier modifier, int changed, int classId) {
        this.$r8$classId = classId;
        switch (classId) {
            case 1: {
                // Touching the enum forces ProgramStyle to be initialized.
                ProgramStyle programStyle = ProgramStyle.ORIGINAL;
                break;
            }
            default:
                break;
        }
        this.$checked = checked;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        // Fields are copied to locals once and then shared by both branches.
        int changed = this.$changed;
        Modifier modifier = this.$modifier;
        boolean checked = this.$checked;
        switch (classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // Only id 0 reaches StatusMark.
                DayItemBottomBar.StatusMark(checked, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            default: {
                // Read again on each invoke of this branch, as in the constructor, with the value
                // unused.
                ProgramStyle programStyle = ProgramStyle.ORIGINAL;
                Composer composer = (Composer) obj;
                // ProgressIndicator takes the same three arguments and mask as StatusMark, in the
                // same order.
                ScreenComposables.ProgressIndicator(checked, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
        }
    }
}
