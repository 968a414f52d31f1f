/*
 * Holds the state of ProgramDayManager.restartMiniProgram while suspended, including an iterator
 * and the current ProgramMetaData, so a loop over metadata can go on from the same element after
 * resuming. invokeSuspend stores the value, sets bit 31 of resumeBits and calls restartMiniProgram
 * again.
 */
package app.progress;

import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgramMetaIterContinuation extends ContinuationImpl {
    public int index;
    public int resumeBits;
    public Object result;
    public final ProgramDayManager manager;
    public ProgramDayManager self;
    public Iterator iterator;
    public ProgramMetaData meta;

    public ProgramMetaIterContinuation(ProgramDayManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        resumeBits |= Integer.MIN_VALUE;
        return manager.restartMiniProgram(this);
    }
}
