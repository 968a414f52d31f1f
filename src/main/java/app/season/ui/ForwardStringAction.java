/*
 * Click callback that reads the stored task's id when invoked, passes that String to the stored
 * one-argument function, and returns Unit.
 */
package app.season.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.rewards.SeasonTask;

/**
 * Callback that passes the task's id to the function. Every variant does the same.
 */
public final class ForwardStringAction implements Function0 {
    public final int variant;
    public final Function1 function;
    public final SeasonTask task;

    /**
     * Parameter order matches the field order, with the variant last.
     */
    public ForwardStringAction(Function1 function, SeasonTask task, int variant) {
        this.variant = variant;
        this.function = function;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function1 function1 = this.function;
        SeasonTask seasonTask = this.task;
        switch (variant) {
            case 0:
                // The id is read at invoke time, not at construction, so if getId returns
                // different values over time, the latest one is forwarded.
                String id = seasonTask.getId();
                function1.invoke(id);
                return Unit.INSTANCE;
            default:
                String id2 = seasonTask.getId();
                function1.invoke(id2);
                return Unit.INSTANCE;
        }
    }
}
