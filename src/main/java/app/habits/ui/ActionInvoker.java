/*
 * Clears keyboard focus when invoked, whichever branch it was built with. clearFocus(false) does
 * not force the change, so a component that has captured focus keeps it.
 */
package app.habits.ui;

import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionInvoker implements Function0 {
    public final int branch;
    public final FocusManager focusManager;

    public ActionInvoker(FocusManager focusManager, int branch) {
        this.branch = branch;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
            default:
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
