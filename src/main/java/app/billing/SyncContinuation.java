/*
 * Keeps the paused state of AuthenticationManager.verifyEmailOtp between resumptions: the resumed
 * value, the label and six untyped slots. invokeSuspend calls verifyEmailOtp again with five nulls
 * and this object.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public Object firstSaved;

    public Object secondSaved;

    public Object thirdSaved;

    public Object fourthSaved;

    public Object fifthSaved;

    public Object sixthSaved;

    public final AuthenticationManager manager;

    public SyncContinuation(AuthenticationManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.manager.verifyEmailOtp(null, null, null, null, null, this);
    }
}
