/*
 * Writes fixed values into four MutableState holders, choosing the set of values by kind, and
 * returns Unit.INSTANCE. Kind 1 alone reads a holder before writing. It compares modeState with
 * TimeoutRunnable.CODE and picks one of two pairs of writes from the result.
 */
package app.auth;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ResetFormAction implements Function0 {
    public final int kind;
    public final MutableState modeState;
    public final MutableState emailState;
    public final MutableState loadingState;
    public final MutableState codeState;

    /**
     * Holders are stored as given with kind last; the cases write booleans, strings,
     * TimeoutRunnable values and null into them, so no holder has one fixed value type here.
     */
    public ResetFormAction(MutableState modeState, MutableState emailState, MutableState loadingState, MutableState codeState, int kind) {
        this.kind = kind;
        this.modeState = modeState;
        this.emailState = emailState;
        this.loadingState = loadingState;
        this.codeState = codeState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 writes false, TimeoutRunnable.EMAIL and two empty strings, in field
                // order.
                modeState.setValue(false);
                emailState.setValue(TimeoutRunnable.EMAIL);
                (loadingState).setValue("");
                (codeState).setValue("");
                break;
            // A null mode fails the CODE comparison and takes the else branch, which writes false
            // and an empty string.
            case 1:
                // From the code step go back to the email step
                if ((TimeoutRunnable) (modeState).getValue() == TimeoutRunnable.CODE) {
                    (emailState).setValue("");
                    (modeState).setValue(TimeoutRunnable.EMAIL);
                } else {
                    (loadingState).setValue(false);
                    (codeState).setValue("");
                }
                return Unit.INSTANCE;
            case 2:
                (modeState).setValue((Object) null);
                (emailState).setValue((Object) null);
                (loadingState).setValue(false);
                (codeState).setValue(false);
                break;
            // Any kind other than 0, 1 or 2 lands here.
            default:
                (modeState).setValue(false);
                (emailState).setValue((Object) null);
                (loadingState).setValue((Object) null);
                (codeState).setValue(true);
                break;
        }

        return Unit.INSTANCE;
    }
}
