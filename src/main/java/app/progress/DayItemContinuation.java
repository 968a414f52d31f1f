/*
 * Keeps the state of DayItemManager.updateDayItem across a suspension: the DayItem in progress, a
 * Function1 callback and the manager. On resume, invokeSuspend stores the value, sets bit 31 of
 * resumeBits and re-enters updateDayItem with null arguments and itself.
 */
package app.progress;

import build.designand.cyvaro.data.model.dayItem.DayItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class DayItemContinuation extends ContinuationImpl {
    public int resumeBits;
    public Object result;
    public final DayItemManager manager;
    public DayItem item;
    public DayItemManager self;
    public Function1 callback;

    public DayItemContinuation(DayItemManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        result = resultArg;
        resumeBits |= Integer.MIN_VALUE;
        return manager.updateDayItem(null, null, this);
    }
}
