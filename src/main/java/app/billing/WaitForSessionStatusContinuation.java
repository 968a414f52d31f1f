/*
 * Holds the resume state of AuthenticationManager.waitForSessionStatus, keeping the manager in L$0
 * and a long in J$0 while it is suspended.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitForSessionStatusContinuation extends ContinuationImpl {
    public AuthenticationManager L$0;
    public long J$0;
    public Object result;
    public int label;
    public final AuthenticationManager this$0;

    public WaitForSessionStatusContinuation(AuthenticationManager authenticationManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authenticationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume with the lower bits kept; the method must read J$0, since
        // the long passed here is 0.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.waitForSessionStatus(0L, this);
    }
}
