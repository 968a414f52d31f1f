/*
 * Function0 that runs one optional callback from a GoalItemActions, chosen by the variant passed
 * at construction. Variant 1 runs onLogMore, and every other variant runs onInfoButtonClick. A
 * null callback is skipped, and invoke always returns Unit.
 */
package app.goal;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CallbackInvoker implements Function0 {
    // Selects which callback this shared lambda class runs.
    public final int variant;
    public final GoalItemActions actions;

    public CallbackInvoker(GoalItemActions goalItemActions, int variant) {
        this.variant = variant;
        this.actions = goalItemActions;
    }

    @Override // Function0
    public final Object invoke() {
        // Case 0 and the default branch do the same thing, so, for example, variant 2 also runs
        // the info-button callback.
        switch (this.variant) {
            case 0: {
                Function0 callback = this.actions.getOnInfoButtonClick();
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 callback = this.actions.getOnLogMore();
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 callback = this.actions.getOnInfoButtonClick();
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
