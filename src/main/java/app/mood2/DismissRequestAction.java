/*
 * Wraps a callback as a parameterless function. Invoke runs the stored action once and returns
 * Unit.INSTANCE, and kind selects only small variations around that call. For most kinds the
 * branches are identical. Kind 20 tolerates a missing action, and kind 24 writes a debug log line
 * first.
 */
package app.mood2;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissRequestAction implements Function0 {
    /**
     * Chooses the branch in invoke. Values outside 0 to 28, including negatives, take the default
     * branch, which behaves like the plain ones.
     */
    public final int kind;
    /**
     * May be null only for kind 20. Every other branch calls it directly and would throw
     * NullPointerException on null.
     */
    public final Function0 action;

    /**
     * The argument order here is kind then action, unlike the other dispatch classes in this
     * package, which take kind last.
     */
    public DismissRequestAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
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
            case 20: {
                // This action may be absent.
                Function0 action = this.action;
                // The null check lets kind 20 be built without an action. This branch returns
                // directly instead of breaking, with the same Unit.INSTANCE result.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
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
                // Logs at debug level under the tag HardmodeEntrySuggestionDialog before running
                // the action, so the line appears even if the action throws.
                Log.d("HardmodeEntrySuggestionDialog", "Dialog onDismissRequest triggered");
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
        // The result is always Unit.INSTANCE, so callers get no signal of which branch ran.
        return Unit.INSTANCE;
    }
}
