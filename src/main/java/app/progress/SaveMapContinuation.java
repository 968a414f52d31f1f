/*
 * Carries the suspended state of HabitTaskManager.save, keeping a map and the latest result
 * between resumes.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class SaveMapContinuation extends ContinuationImpl {
    public HabitTaskManager target;
    public LinkedHashMap map;
    public Object result;
    public int label;
    public final HabitTaskManager manager;

    public SaveMapContinuation(HabitTaskManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Every resume passes false for the boolean argument and this object as the continuation.
        return this.manager.save(false, this);
    }
}
