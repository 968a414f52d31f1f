/*
 * Runs onTrue when condition holds. Otherwise it runs onFalse unless negated is set, in which case
 * nothing runs. It returns Unit in every case.
 */
package app.actions2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConditionalAction implements Function0 {
    public final boolean condition;
    public final Function0 onFalse;
    public final boolean negated;
    public final Function0 onTrue;

    public ConditionalAction(boolean condition, Function0 onTrue, boolean negated, Function0 onFalse) {
        this.condition = condition;
        this.onTrue = onTrue;
        this.negated = negated;
        this.onFalse = onFalse;
    }

    @Override
    public final Object invoke() {
        if (this.condition) {
            this.onTrue.invoke();
        } else if (!this.negated) {
            this.onFalse.invoke();
        }
        return Unit.INSTANCE;
    }
}
