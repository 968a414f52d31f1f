/*
 * Replays one of two progress composables with a captured float and a flag word. Destination 0
 * calls HabitPreviews.ProgressSample, and any other value calls OnboardingScreensKt.ProgressBar.
 * Both receive maybeNode with bit 0 set.
 */
package app.ui2;

import app.onboarding3.OnboardingScreensKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AlphaActionLambda implements Function2 {
    public final int _destination;
    public final float collapsedSize;
    public final int maybeNode;

    /**
     * Arguments arrive as (size, flags, destination), so the integer order differs from the field
     * order.
     */
    public AlphaActionLambda(float collapsedSize, int maybeNode, int destination) {
        this._destination = destination;
        this.collapsedSize = collapsedSize;
        this.maybeNode = maybeNode;
    }

    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        int destination = this._destination;
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        switch (destination) {
            case 0: {
                // For example, maybeNode 0 becomes 1 and maybeNode 4 becomes 5 before
                // updateChangedFlags. The default branch repeats this.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.maybeNode | 1);
                HabitPreviews.ProgressSample(this.collapsedSize, composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.maybeNode | 1);
                OnboardingScreensKt.ProgressBar(this.collapsedSize, composer, flags);
            }
        }

        return Unit.INSTANCE;
    }
}
