/*
 * Carries the resume state of MainViewHelpers.loadUserStateIfSignedIn, including a stored
 * one-argument function kept across suspension.
 */
package app.home3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ScreenSetupContinuation extends ContinuationImpl {
    public Function1 runner;
    public Object result;
    public int label;

    public ScreenSetupContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspend function, passing this continuation so it can pick up from the
        // saved label.
        return MainViewHelpers.loadUserStateIfSignedIn(null, null, null, false, null, null, this);
    }
}
