/*
 * A composable block with two modes, chosen by which constructor built it. Kind 0 redraws
 * ComposeUtils.pauseCancelDialog and kind 1 redraws DayCompleteDialogKt.DayCompleteDialog, both
 * with the same Boolean and two callbacks. $changed serves as Compose flags in mode 0 and as the
 * dialog's first value in mode 1.
 */
package app.pausescreen;

import androidx.compose.runtime.Composer;

import app.habit3.DayCompleteDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui8.ComposeUtils;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonAction implements Function2 {
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean isPaused;
    public final int $changed;
    public final int kind;
    public ButtonAction(boolean isPaused, Function0 onClick, Function0 onLongClick, int changed) {
        super();
        this.kind = 0;
        this.isPaused = isPaused;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.$changed = changed;
    }
    /**
     * In this constructor the first int goes into $changed, and invoke later passes it to
     * DayCompleteDialog as an ordinary argument rather than as flags.
     */
    public ButtonAction(int value, int extra, Function0 onClick, Function0 onLongClick, boolean isPaused) {
        super();
        this.kind = 1;
        this.$changed = value;
        this.isPaused = isPaused;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        Composer composer = (Composer) value;
        ((Integer) flags).intValue();
        switch(this.kind) {
            case 0:
                // Mode 0 forwards the stored flags with bit 0 set, so a $changed of 4 becomes 5,
                // while mode 1 always uses updateChangedFlags(1).
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ComposeUtils.pauseCancelDialog(this.isPaused, this.onClick, this.onLongClick, composer, flags2);
                return Unit.INSTANCE;
            default:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                DayCompleteDialogKt.DayCompleteDialog(this.$changed, this.isPaused, this.onClick, this.onLongClick, composer, flags3);
                return Unit.INSTANCE;
        }
    }
}
