package app.habits.ui;

import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionInvoker implements Function0 {
    public final int branch;
    public final FocusManager item;

    public ActionInvoker(FocusManager item, int branch) {
        this.branch = branch;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                this.item.clearFocus(false);
                return Unit.INSTANCE;
            default:
                this.item.clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
