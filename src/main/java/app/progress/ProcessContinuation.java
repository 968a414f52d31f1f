package app.progress;

import app.continuation.BaseContinuation;

public final class ProcessContinuation extends BaseContinuation {
    public HabitTaskManager target;
    public Object result;
    public int label;
    public final HabitTaskManager manager;

    public ProcessContinuation(HabitTaskManager manager, BaseContinuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Resuming stores the result, sets the top bit of label and calls loadFromCloud again with
        // this same object.
        return this.manager.loadFromCloud(this);
    }
}
