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
    public final SeasonTask holder;

    public ForwardStringAction(Function1 function1, SeasonTask seasonTask, int i) {
        this.variant = i;
        this.function = function1;
        this.holder = seasonTask;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Function1 function1 = this.function;
        SeasonTask seasonTask = this.holder;
        switch (i) {
            case 0:
                // The id is read when the action runs, not when it is built.
                String str = seasonTask.getId();
                function1.invoke(str);
                return Unit.INSTANCE;
            default:
                String str2 = seasonTask.getId();
                function1.invoke(str2);
                return Unit.INSTANCE;
        }
    }
}
