/*
 * Wraps a call to the tutorial state's advanceStep as a Function0 that returns Unit. Variant 0 and
 * every other variant advance the step the same way.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {
    public final int variant;
    public final HomeTutorialState $tutorial;

    public CallbackAction(HomeTutorialState tutorial, int variant) {
        this.variant = variant;
        this.$tutorial = tutorial;
    }

    @Override
    public final Object invoke() {
        // Any variant value reaches advanceStep, so the value only decides which branch runs.
        switch (this.variant) {
            case 0:
                this.$tutorial.advanceStep();
                break;
            default:
                this.$tutorial.advanceStep();
                break;
        }
        return Unit.INSTANCE;
    }
}
