/*
 * Holds the resume state of the static ChurnedReactivationManager.recordCtaTap; only the resume
 * value and label are kept, with no saved locals.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordCtaTapContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChurnedReactivationManager this$0;

    public RecordCtaTapContinuation(ChurnedReactivationManager churnedReactivationManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = churnedReactivationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and keeps its lower bits, so recordCtaTap, given the same manager
        // and this frame, can tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ChurnedReactivationManager.recordCtaTap(this.this$0, this);
    }
}
