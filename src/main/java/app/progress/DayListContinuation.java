/*
 * Keeps the state of DayItemManager.deleteDayItems, a list of days among it, while suspended. On
 * resume it stores the value, sets the sign bit of resumeBits and calls deleteDayItems again with
 * a null list and itself.
 */
package app.progress;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DayListContinuation extends ContinuationImpl {
    public int resumeBits;
    public Object result;
    public final DayItemManager manager;
    public ArrayList days;
    public DayItemManager self;

    public DayListContinuation(DayItemManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        result = resultArg;
        resumeBits |= Integer.MIN_VALUE;
        return manager.deleteDayItems(null, this);
    }
}
