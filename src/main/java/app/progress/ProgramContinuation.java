/*
 * Suspension state for ProgramDayManager.extendProgram: loop counters (step, total, index), the
 * pending and meta lists, and the current values stay here between resumptions. invokeSuspend
 * stores the delivered value in resumeValue, sets bit 31 of resumeBits and calls extendProgram(0,
 * this).
 */
package app.progress;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgramContinuation extends ContinuationImpl {
    public int step;
    public int total;
    public int index;
    public int resumeBits;
    public Object resumeValue;
    public final ProgramDayManager manager;
    public ProgramDayManager dayManager;
    public List pending;
    public List metas;
    public Object value;
    public Object current;

    public ProgramContinuation(ProgramDayManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        resumeValue = o;
        resumeBits |= Integer.MIN_VALUE;
        return manager.extendProgram(0, this);
    }
}
