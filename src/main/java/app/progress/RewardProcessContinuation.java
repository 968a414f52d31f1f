/*
 * Coroutine frame for DayItemManager.clearDayItems. third keeps the resume value, fifth the state
 * label, and fourth the manager to re-enter.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RewardProcessContinuation extends ContinuationImpl {
    public DayItemManager kind;
    public final DayItemManager fourth;
    public Object third;
    public int fifth;

    public RewardProcessContinuation(DayItemManager dayItemManager, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = dayItemManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.third = obj;
        // Marks the frame as resumed via the sign bit before calling clearDayItems again.
        this.fifth |= Integer.MIN_VALUE;
        return this.fourth.clearDayItems(this);
    }
}
