/*
 * Holds the resume state of AuthenticationManager.recoverWeb2AppByEmail, keeping the manager in
 * L$0 and a String in L$1 across suspension.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecoverWeb2AppByEmailContinuation extends ContinuationImpl {
    public AuthenticationManager L$0;
    public String L$1;
    public Object result;
    public int label;
    public final AuthenticationManager this$0;

    public RecoverWeb2AppByEmailContinuation(AuthenticationManager authenticationManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authenticationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and keeps its lower bits, so recoverWeb2AppByEmail sees a resume
        // and reads L$1 instead of the null argument passed here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recoverWeb2AppByEmail(null, this);
    }
}
