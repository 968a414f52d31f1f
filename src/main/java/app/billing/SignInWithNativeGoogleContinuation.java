/*
 * Holds the resume state of AuthenticationManager.signInWithNativeGoogle, keeping six locals in
 * L$0 to L$5, the last a String, across suspension.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInWithNativeGoogleContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public String L$5;
    public Object result;
    public int label;
    public final AuthenticationManager this$0;

    public SignInWithNativeGoogleContinuation(AuthenticationManager authenticationManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authenticationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and keeps the lower bits, so signInWithNativeGoogle can tell a
        // resume from a fresh call and read this frame instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.signInWithNativeGoogle(null, null, null, null, this);
    }
}
