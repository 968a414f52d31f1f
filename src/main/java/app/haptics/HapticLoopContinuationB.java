/*
 * Keeps a mode, four Function0 and three Function1 callbacks, and the resume result between
 * suspensions, and passes itself back to animateXpProgress when resumed.
 */
package app.haptics;

import app.ui8.FeedbackScreens;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

// Suspension state for FeedbackScreens.animateXpProgress.
public final class HapticLoopContinuationB extends ContinuationImpl {
    public int mode;
    public Function0 action;
    public Function1 first;
    public Function1 second;
    public Function1 third;
    public Function0 fourth;
    public Function0 fifth;
    public Function0 sixth;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = (Object) result;
        // The sign bit set on labelBits marks the next call as a resumption; every other argument
        // is 0 or null, so this object's fields carry the state back in.
        this.labelBits |= (int) Integer.MIN_VALUE;
        return FeedbackScreens.animateXpProgress(0, null, null, null, null, null, null, null, this);
    }

    public HapticLoopContinuationB(Continuation completion) {
        super(completion);
    }
}
