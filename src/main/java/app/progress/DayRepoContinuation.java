/*
 * Keeps the state of DayItemManager.insertDayItem across a suspension, with two manager slots and
 * a Function1 callback. invokeSuspend stores the value, sets bit 31 of resumeBits and calls
 * insertDayItem again with null arguments and this object.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class DayRepoContinuation extends ContinuationImpl {
    public DayItemManager other;
    public DayItemManager self;
    public Function1 callback;
    public Object result;
    public int resumeBits;
    public final DayItemManager manager;

    public DayRepoContinuation(DayItemManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        result = resultArg;
        resumeBits |= Integer.MIN_VALUE;
        return manager.insertDayItem(null, null, this);
    }
}
