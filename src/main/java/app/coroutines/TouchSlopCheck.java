/*
 * A no-argument callback whose behaviour depends on kind. Kind 0 passes Composer.INSTANCE to the
 * state's eventChannel.n when a channel exists and returns Unit either way. Any other kind returns
 * true exactly when the state is not active.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TouchSlopCheck implements Function0 {
    public final GestureState third;
    public final int kind;

    public TouchSlopCheck(GestureState state, int i) {
        this.kind = i;
        this.third = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                mu.y channel = this.third.eventChannel;
                if (channel != null) {
                    channel.n(Composer.INSTANCE);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(!this.third.isActive());
        }
    }
}
