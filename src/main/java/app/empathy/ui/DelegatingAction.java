package app.empathy.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps another action. All thirteen branches (0 through 11, plus default) just invoke it, and
 * Unit is returned whatever the wrapped action returns.
 */
public final class DelegatingAction implements Function0 {
    public final int classId;
    public final Function0 $action3;

    public DelegatingAction(int i, Function0 function0) {
        this.classId = i;
        this.$action3 = function0;
    }

    @Override
    public final Object invoke() {
        // There is no null check, so a null action fails with NullPointerException on the first
        // invoke.
        Function0 function0 = this.$action3;
        switch (this.classId) {
            case 0:
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                function0.invoke();
                return Unit.INSTANCE;
            case 3:
                function0.invoke();
                return Unit.INSTANCE;
            case 4:
                function0.invoke();
                return Unit.INSTANCE;
            case 5:
                function0.invoke();
                return Unit.INSTANCE;
            case 6:
                function0.invoke();
                return Unit.INSTANCE;
            case 7:
                function0.invoke();
                return Unit.INSTANCE;
            case 8:
                function0.invoke();
                return Unit.INSTANCE;
            case 9:
                function0.invoke();
                return Unit.INSTANCE;
            case 10:
                function0.invoke();
                return Unit.INSTANCE;
            case 11:
                function0.invoke();
                return Unit.INSTANCE;
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
