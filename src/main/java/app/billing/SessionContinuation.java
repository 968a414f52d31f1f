/*
 * Holds the resume state of the static AuthenticationManager.deleteUser, keeping only the resume
 * value and label.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthenticationManager this$0;

    public SessionContinuation(AuthenticationManager authenticationManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authenticationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume with the lower bits kept; deleteUser gets the same manager
        // but a null second argument, so it must continue from this frame.
        this.label |= Integer.MIN_VALUE;
        return AuthenticationManager.deleteUser(this.this$0, null, this);
    }
}
