/*
 * Resumes setupAfterGeneration in Web2AppProgramInit, holding its saved arguments, the last result
 * and the progress label between suspensions.
 */
package app.sync3;

import app.progress.ProgramDayManager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for the {@code setupAfterGeneration} suspend state machine. */
public final class SuspendStateContinuation extends ContinuationImpl {
    public Object      firstArg, secondArg, result;
    public ProgramDayManager thirdArg;
    public int label;
    public final Web2AppProgramInit outer;

    public SuspendStateContinuation(Web2AppProgramInit outer,
                             ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resume before setupAfterGeneration runs again
        // with null arguments and this object as its continuation.
        this.label       |= Integer.MIN_VALUE;
        return outer.setupAfterGeneration(null, null, null, null, null, null, null, SuspendStateContinuation.this);
    }
}
