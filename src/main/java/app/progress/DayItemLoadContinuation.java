/*
 * Coroutine frame for Day0TaskManager.seedDay0Tasks, with fields for a receiver, a day-item
 * repository, a list and a counter. Resuming re-enters seedDay0Tasks with this frame.
 */
package app.progress;

import build.designand.cyvaro.data.model.dayItem.DayItemRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class DayItemLoadContinuation extends ContinuationImpl {
    public Object receiver;
    public DayItemRepository repository;
    public List list;
    public int counter;
    public final Day0TaskManager manager;
    public Object result;
    public int label;

    public DayItemLoadContinuation(Day0TaskManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        this.result = resultArg;
        // The sign bit marks the frame as resumed, and the lower label bits are kept as they were.
        this.label |= Integer.MIN_VALUE;
        // The other arguments go in as null and 0.
        return this.manager.seedDay0Tasks(null, 0, this);
    }
}
