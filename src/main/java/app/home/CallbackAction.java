package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Advances the home tutorial by one step. Both variants do the same thing.
 */
public final class CallbackAction implements Function0 {
    public final int variant;
    public final HomeTutorialState $callback;

    public CallbackAction(HomeTutorialState homeTutorialState, int variant) {
        this.variant = variant;
        this.$callback = homeTutorialState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$callback.advanceStep();
                break;
            default:
                this.$callback.advanceStep();
                break;
        }
        return Unit.INSTANCE;
    }
}
