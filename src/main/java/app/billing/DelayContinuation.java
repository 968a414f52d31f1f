/*
 * Keeps the paused state of BillingManager.connectWithRetry between resumptions. invokeSuspend
 * records the resumed value, marks the label, and calls connectWithRetry again with this object as
 * its continuation.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public BillingManager owner;

    public long delay;

    public int attempt;

    public int retries;

    public int step;

    public final BillingManager manager;

    public DelayContinuation(BillingManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the low bits, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // Calls connectWithRetry with 0L, 0 and this continuation, and hands back whatever it
        // returns to the caller of invokeSuspend unchanged.
        return this.manager.connectWithRetry(0L, 0, this);
    }
}
