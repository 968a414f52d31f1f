/*
 * Adapts a Function0 so it can be stored alongside an int type code. Each call to invoke runs the
 * wrapped action once.
 */
package app.habit2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action that runs the wrapped action and returns Unit.INSTANCE.
 */
public final class WrappedAction implements Function0 {
    public final int type;
    public final Function0 action;

    public WrappedAction(int type, Function0 action) {
        this.type = type;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Every type value, listed or not, falls through to the default branch, so the code always
        // runs the same action. The action must be non-null, or invoke throws.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
