/*
 * Holds the state of ProgramDayManager.transitionMiniToFull between suspensions: two counters, a
 * list and an intermediate result. invokeSuspend keeps the delivered value in resumeValue, apart
 * from result, then sets bit 31 of resumeBits and re-enters transitionMiniToFull.
 */
package app.progress;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgramListContinuation extends ContinuationImpl {
    public int total;
    public int count;
    public int resumeBits;
    public Object resumeValue;
    public final ProgramDayManager manager;
    public ProgramDayManager self;
    public Object result;
    public List list;

    public ProgramListContinuation(ProgramDayManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        resumeValue = o;
        resumeBits |= Integer.MIN_VALUE;
        return manager.transitionMiniToFull(this);
    }
}
