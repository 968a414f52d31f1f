/*
 * Wraps another no-argument action and forwards each call to it, then returns Unit. classId tells
 * instances apart, but every branch, default included, does the same thing, so any classId value
 * behaves alike.
 */
package app.empathy.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int classId;
    /**
     * Called once per invoke; its own return value is dropped and anything it throws propagates to
     * the caller.
     */
    public final Function0 $action;

    public DelegatingAction(int classId, Function0 action) {
        this.classId = classId;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.$action;
        switch (this.classId) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
