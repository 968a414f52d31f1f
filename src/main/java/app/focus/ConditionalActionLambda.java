/*
 * Wraps an action so that whether it runs depends on a boolean fixed at construction. Kinds 0 and
 * 2 run it when condition is false; kind 1 and any other kind run it when condition is true. Every
 * kind returns Unit.
 */
package app.focus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalActionLambda implements Function0 {
    public final int kind;
    public final boolean condition;
    public final Function0 action;

    public ConditionalActionLambda(boolean condition, Function0 action, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // condition is a copied primitive, so changes to its source after construction are not
        // seen here.
        switch (this.kind) {
            case 0:
                if (!this.condition) action.invoke();
                return Unit.INSTANCE;
            case 1:
                if (this.condition) action.invoke();
                return Unit.INSTANCE;
            case 2:
                if (!this.condition) action.invoke();
                return Unit.INSTANCE;
            default:
                if (this.condition) action.invoke();
                return Unit.INSTANCE;
        }
    }
}
