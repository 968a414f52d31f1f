/*
 * Carries the suspended state of DayItemManager.replaceDayItems, keeping the item lists and the
 * latest result in fields between resumes.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ExecuteContinuation extends ContinuationImpl {
    public DayItemManager target;
    public List items;
    public List replacements;
    public Object result;
    public int label;
    public final DayItemManager manager;

    public ExecuteContinuation(DayItemManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Resumes with null arguments, so the values the method needs must already be in this
        // object's fields.
        return this.manager.replaceDayItems(null, null, this);
    }
}
