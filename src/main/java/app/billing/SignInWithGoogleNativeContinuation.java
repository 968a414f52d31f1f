/*
 * Holds the resume state of AuthenticationManager.signInWithGoogleNative, keeping the manager, an
 * Android Context, a String and a Function1 in L$0 to L$3 while it is suspended.
 */
package app.billing;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SignInWithGoogleNativeContinuation extends ContinuationImpl {
    public AuthenticationManager L$0;
    public Context L$1;
    public String L$2;
    public Function1 L$3;
    public Object result;
    public int label;
    public final AuthenticationManager this$0;

    public SignInWithGoogleNativeContinuation(AuthenticationManager authenticationManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authenticationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume with the lower bits kept; the four null arguments carry
        // nothing, so signInWithGoogleNative must take its inputs from L$1 to L$3.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.signInWithGoogleNative(null, null, null, null, this);
    }
}
