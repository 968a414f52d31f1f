/*
 * Keeps the state of DayItemManager.insertDayItems, a list among it, across a suspension.
 * invokeSuspend stores the delivered value, sets the sign bit of resumeBits and calls
 * insertDayItems again with a null list and itself.
 */
package app.progress;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DayCollectContinuation extends ContinuationImpl {
    public int resumeBits;
    public Object result;
    public final DayItemManager manager;
    public ArrayList list;
    public DayItemManager self;

    public DayCollectContinuation(DayItemManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        result = resultArg;
        resumeBits |= Integer.MIN_VALUE;
        return manager.insertDayItems(null, this);
    }
}
