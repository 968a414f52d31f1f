/*
 * Carries the suspended state of DayItemManager.deleteDayItem, storing the day item, the callback
 * and the latest result between resumes.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.functions.Lambda1;
import build.designand.cyvaro.data.model.dayItem.DayItem;

public final class GetDayItemContinuation extends ContinuationImpl {
    public DayItemManager target;
    public DayItem dayItem;
    public Lambda1 callback;
    public Object result;
    public int label;
    public final DayItemManager manager;

    public GetDayItemContinuation(DayItemManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in the sign bit marks this entry as a resume and leaves the lower bits of label
        // unchanged. The arguments passed below are null.
        this.label |= Integer.MIN_VALUE;
        return this.manager.deleteDayItem(null, null, this);
    }
}
