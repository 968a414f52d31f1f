package app.ui2;

import app.onboarding3.OnboardingScreensKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * kind picks the composable: 0 gives ProgressCounter and any other value gives StepIndicator.
 */
public final class PairActionLambda implements Function2 {
    public final int kind;
    public final int num;
    public final int total;
    public final String user;

    /**
     * The last argument is never stored. Kind 0 always passes the fixed 55 to RecomposeScopeImplKt.updateChangedFlags, whatever the
     * caller supplies.
     */
    public PairActionLambda(int num, int total, String user, int arg) {
        this.kind = 0;
        this.num = num;
        this.total = total;
        this.user = user;
    }

    /**
     * Putting user first selects kind 1. arg is ignored here as well, and 1 is always passed to
     * RecomposeScopeImplKt.updateChangedFlags.
     */
    public PairActionLambda(String user, int num, int total, int arg) {
        this.kind = 1;
        this.user = user;
        this.num = num;
        this.total = total;
    }

    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        int selected = this.kind;
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        switch (selected) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(55);
                BrutalistComponents.ProgressCounter(this.num, this.total, flags, this.user, composer);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreensKt.StepIndicator(this.num, this.total, flags, this.user, composer);
            }
        }

        return Unit.INSTANCE;
    }
}
