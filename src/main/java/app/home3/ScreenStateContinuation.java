/*
 * Carries the result and resume label for MainViewHelpers.migrateJournalsIfNeeded; each resume
 * stores the result, sets the label's sign bit to flag a resume, and calls that function again.
 */
package app.home3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScreenStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ScreenStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MainViewHelpers.migrateJournalsIfNeeded(null, null, this);
    }
}
