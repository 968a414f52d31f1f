/*
 * Wraps a Function0 so it can be passed where a Unit-returning callback is wanted. invoke runs the
 * wrapped function once and returns Unit, whatever that function produced. The kind number is
 * stored, but every branch of the switch, default included, makes the same single call, so
 * behaviour is identical for any kind. DayItemPointerHandler builds one with kind 0 around its
 * long-click callback.
 */
package app.animation;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionRunner implements Function0 {
    public final int kind;
    /**
     * A null here is not caught at construction; it fails with NullPointerException only when
     * invoke runs.
     */
    public final Function0 action;

    public ActionRunner(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Cases 0 to 28 and the default all do the same thing, so a new kind value needs no new
        // case to work.
        switch (this.kind) {
            case 0:
                // Any exception from the wrapped function passes straight through, and no Unit is
                // returned in that case.
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            case 7:
                this.action.invoke();
                break;
            case 8:
                this.action.invoke();
                break;
            case 9:
                this.action.invoke();
                break;
            case 10:
                this.action.invoke();
                break;
            case 11:
                this.action.invoke();
                break;
            case 12:
                this.action.invoke();
                break;
            case 13:
                this.action.invoke();
                break;
            case 14:
                this.action.invoke();
                break;
            case 15:
                this.action.invoke();
                break;
            case 16:
                this.action.invoke();
                break;
            case 17:
                this.action.invoke();
                break;
            case 18:
                this.action.invoke();
                break;
            case 19:
                this.action.invoke();
                break;
            case 20:
                this.action.invoke();
                break;
            case 21:
                this.action.invoke();
                break;
            case 22:
                this.action.invoke();
                break;
            case 23:
                this.action.invoke();
                break;
            case 24:
                this.action.invoke();
                break;
            case 25:
                this.action.invoke();
                break;
            case 26:
                this.action.invoke();
                break;
            case 27:
                this.action.invoke();
                break;
            case 28:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        // The wrapped function's own return value is dropped, so callers always receive Unit.
        return Unit.INSTANCE;
    }
}
