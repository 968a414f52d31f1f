/*
 * Carries the suspended state of HabitTaskManager.loadFromCloud. That method takes only this
 * continuation, so resuming passes no other arguments.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public HabitTaskManager target;
    public Object result;
    public int label;
    public final HabitTaskManager manager;

    public ProcessContinuation(HabitTaskManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label to mark a resume, keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadFromCloud(this);
    }
}
