/*
 * Holds the resume state of AuthenticationManager.sendEmailOtp, keeping a Function0 in L$0 and a
 * Function1 in L$1, likely callbacks, across suspension.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SendEmailOtpContinuation extends ContinuationImpl {
    public Function0 L$0;
    public Function1 L$1;
    public Object result;
    public int label;
    public final AuthenticationManager this$0;

    public SendEmailOtpContinuation(AuthenticationManager authenticationManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authenticationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and keeps the lower bits, so sendEmailOtp treats the call as a
        // resume and takes its values from this frame, not the three null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendEmailOtp(null, null, null, this);
    }
}
