/*
 * Holds six int loop values, two Function1 and one Function0 callback, and the resume result
 * between suspensions, and hands itself back to animateCounter on resumption.
 */
package app.haptics;

import app.ui8.FeedbackScreens;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

// Suspension state for FeedbackScreens.animateCounter.
public final class HapticLoopContinuationA extends ContinuationImpl {
    public int index;
    public int total;
    public int limit;
    public int offset;
    public int size;
    public int count;
    public Function1 right;
    public Function1 left;
    public Function0 action;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = (Object) result;
        // Setting the sign bit of labelBits marks this call as a resumption; every other argument
        // is 0 or null, so only this object carries the loop's state back in.
        this.labelBits |= (int) Integer.MIN_VALUE;
        return FeedbackScreens.animateCounter(0, 0, null, null, null, this);
    }

    public HapticLoopContinuationA(Continuation completion) {
        super(completion);
    }
}
