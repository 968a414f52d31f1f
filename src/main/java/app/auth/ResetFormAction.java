package app.auth;

import app.login.LoginScreenKt;
import nr.a_2;
import w2.x0_2;
import yq.c0_2;

/**
 * Resets the auth form holders. The kind picks which values are written, and any kind above 2
 * takes the default branch.
 */
public final class ResetFormAction implements a_2 {
    public final int kind;
    public final x0_2 modeState;
    public final x0_2 emailState;
    public final x0_2 loadingState;
    public final x0_2 codeState;

    public ResetFormAction(x0_2 modeState, x0_2 emailState, x0_2 loadingState, x0_2 codeState, int kind) {
        this.kind = kind;
        this.modeState = modeState;
        this.emailState = emailState;
        this.loadingState = loadingState;
        this.codeState = codeState;
    }

    @Override
    public final Object invoke() {
        // Every branch writes all four holders except kind 1, which writes only two of them.
        switch (kind) {
            case 0:
                LoginScreenKt.setRememberMe(modeState, false);
                emailState.setValue(TimeoutRunnable.EMAIL);
                (loadingState).setValue("");
                (codeState).setValue("");
                break;
            case 1:
                // From the code step go back to the email step
                if ((TimeoutRunnable) (modeState).getValue() == TimeoutRunnable.CODE) {
                    (emailState).setValue("");
                    (modeState).setValue(TimeoutRunnable.EMAIL);
                } else {
                    (loadingState).setValue(false);
                    (codeState).setValue("");
                }
                return c0_2.a;
            case 2:
                (modeState).setValue((Object) null);
                (emailState).setValue((Object) null);
                (loadingState).setValue(false);
                (codeState).setValue(false);
                break;
            default:
                (modeState).setValue(false);
                (emailState).setValue((Object) null);
                (loadingState).setValue((Object) null);
                (codeState).setValue(true);
                break;
        }

        return c0_2.a;
    }
}
