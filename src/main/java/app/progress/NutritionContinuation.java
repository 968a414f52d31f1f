/*
 * Holds the state of BreakModeManager.resumeProgram between suspensions, including a nullable day.
 * invokeSuspend stores the value, sets the sign bit of resumeBits and calls resumeProgram again
 * with itself.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NutritionContinuation extends ContinuationImpl {
    public Integer day;
    public int resumeBits;
    public final BreakModeManager manager;
    public BreakModeManager self;
    public Object result;

    public NutritionContinuation(BreakModeManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        resumeBits |= Integer.MIN_VALUE;
        return manager.resumeProgram(this);
    }
}
