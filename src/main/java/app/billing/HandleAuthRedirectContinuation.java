/*
 * Holds the saved state of AuthenticationManager.handleAuthRedirect across suspension: locals go
 * in L$0 to L$4, the resume value in result.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleAuthRedirectContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public String L$4;
    public Object result;
    public int label;
    public final AuthenticationManager this$0;

    public HandleAuthRedirectContinuation(AuthenticationManager authenticationManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authenticationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits. This lets handleAuthRedirect tell a
        // resume from a fresh call, and it must then read this frame, because every argument
        // passed is null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleAuthRedirect(null, null, null, this);
    }
}
