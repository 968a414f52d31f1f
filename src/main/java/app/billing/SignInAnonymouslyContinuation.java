/*
 * Holds the resume state of AuthenticationManager.signInAnonymously, keeping the manager in L$0, a
 * Function1 in L$1 and a Function0 in L$2 across suspension.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignInAnonymouslyContinuation extends ContinuationImpl {
    public AuthenticationManager L$0;
    public Function1 L$1;
    public Function0 L$2;
    public Object result;
    public int label;
    public final AuthenticationManager this$0;

    public SignInAnonymouslyContinuation(AuthenticationManager authenticationManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authenticationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and keeps its lower bits, telling signInAnonymously this is a
        // resume; it must read the saved functions because both arguments passed are null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.signInAnonymously(null, null, this);
    }
}
