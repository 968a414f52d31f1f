package app.habits.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionInvoker implements Function0 {
    public final int branch;
    public final n3.i_2 item;

    public ActionInvoker(n3.i_2 item, int branch) {
        this.branch = branch;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                n3.i_2.a(this.item);
                return Unit.INSTANCE;
            default:
                n3.i_2.a(this.item);
                return Unit.INSTANCE;
        }
    }
}
