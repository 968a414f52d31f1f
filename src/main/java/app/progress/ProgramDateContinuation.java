/*
 * Holds the state of ProgramDayManager.setCurrentDay while it is suspended, a date and a day count
 * among it. invokeSuspend stores the value, sets the sign bit of resumeBits and calls
 * setCurrentDay(0, false, this).
 */
package app.progress;

import java.time.LocalDate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgramDateContinuation extends ContinuationImpl {
    public int resumeBits;
    public Object result;
    public final ProgramDayManager manager;
    public ProgramDayManager self;
    public LocalDate date;
    public int days;

    public ProgramDateContinuation(ProgramDayManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        resumeBits |= Integer.MIN_VALUE;
        return manager.setCurrentDay(0, false, this);
    }
}
