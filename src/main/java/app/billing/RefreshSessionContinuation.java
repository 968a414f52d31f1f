/*
 * Holds the resume state of AuthenticationManager.refreshSession, keeping the manager in L$0 while
 * it is suspended.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshSessionContinuation extends ContinuationImpl {
    public AuthenticationManager L$0;
    public Object result;
    public int label;
    public final AuthenticationManager this$0;

    public RefreshSessionContinuation(AuthenticationManager authenticationManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authenticationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit, set with the lower bits kept, lets refreshSession tell this resume from a
        // fresh call that passes only a continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshSession(this);
    }
}
