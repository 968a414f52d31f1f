/*
 * Carries the suspended state of ProgramDayManager.activateDay. A start and end time, a count, a
 * serializable value and the latest result are kept between resumes.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;
import java.time.LocalDateTime;

public final class ScheduleContinuation extends ContinuationImpl {
    public ProgramDayManager target;
    public Object state;
    public LocalDateTime start;
    public Serializable value;
    public LocalDateTime end;
    public int count;
    public Object result;
    public int label;
    public final ProgramDayManager manager;

    public ScheduleContinuation(ProgramDayManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Resumes with null arguments, so the resumed step has to work from the fields saved
        // above.
        return this.manager.activateDay(null, null, this);
    }
}
