/*
 * Holds the suspended state of ProgramStatsViewModel.loadCompletedProgramStats; invokeSuspend
 * stores the resumed result and calls that method again with this object.
 */
package app.actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableScreenCall extends ContinuationImpl {
    public Object result;
    public int state;
    public final ProgramStatsViewModel owner;

    public ResumableScreenCall(ProgramStatsViewModel receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of state tells the re-entered method that this is a resume, not a
        // fresh call.
        this.state |= Integer.MIN_VALUE;
        return ProgramStatsViewModel.loadCompletedProgramStats(this.owner, this);
    }

}
