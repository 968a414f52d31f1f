/*
 * Handles a single-argument callback from a streak dialog, with the behaviour chosen by kind. Kind
 * 0 treats the argument as a tap Offset, logs it, then runs onTap and an optional onAdvance. Any
 * other kind treats the argument as a g2.g_2 dialog, runs onTap, then uses onAdvance as a Boolean
 * guard that decides whether to close it.
 */
package app.streak.dialog;

import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StreakDialogAction implements Function1 {
    public final int kind;
    public final Function0 onTap;
    /**
     * Optional in both branches; with kind 0 its result is ignored, with any other kind it must
     * return a Boolean.
     */
    public final Function0 onAdvance;

    public StreakDialogAction(Function0 onTap, Function0 onAdvance, int kind) {
        this.kind = kind;
        this.onTap = onTap;
        this.onAdvance = onAdvance;
    }

    @Override // Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // The tap position is cast but not read, so both branches act the same wherever
                // the tap lands.
                final Offset s = (Offset) p1;
                android.util.Log.d("StreakContinueDialog", "Calendar tap — dismissing + advancing tutorial");
                this.onTap.invoke();
                Function0 advance = this.onAdvance;
                if (advance != null) {
                    advance.invoke();
                }
                return Unit.INSTANCE;
            default:
                final g2.g_2 dialog = (g2.g_2) p1;
                this.onTap.invoke();
                Function0 canClose = this.onAdvance;
                // A null guard closes the dialog, and so does a guard returning true; only an
                // explicit false keeps it open.
                if (canClose == null || ((Boolean) canClose.invoke()).booleanValue()) {
                    dialog.close();
                }
                return Unit.INSTANCE;
        }
    }
}
