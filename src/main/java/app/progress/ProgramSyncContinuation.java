/*
 * Suspension state for ProgramDayManager.getCurrentDaySleepHour. On resume it saves the value,
 * sets the sign bit of resumeBits and calls getCurrentDaySleepHour(0, this).
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgramSyncContinuation extends ContinuationImpl {
    public int resumeBits;
    public Object result;
    public final ProgramDayManager manager;
    public ProgramDayManager self;

    public ProgramSyncContinuation(ProgramDayManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        resumeBits |= Integer.MIN_VALUE;
        return manager.getCurrentDaySleepHour(0, this);
    }
}
