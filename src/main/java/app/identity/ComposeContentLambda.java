package app.identity;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards its stored fields to IntroScreen together with the composer it receives. The second
 * invoke argument is ignored.
 */
public final class ComposeContentLambda implements Function2 {
    public final int endIndex;
    public final int changedFlags;
    public final boolean enabled;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final int startIndex;

    public ComposeContentLambda(boolean enabled, int startIndex, int endIndex, Function0 onStart, Function0 onEnd, int changedFlags) {
        this.enabled = enabled;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low bit of changedFlags is forced on, so 0 is passed as 1 and 6 as 7.
        OnboardingScreenKt.IntroScreen(this.enabled, this.startIndex, this.endIndex, this.onStart, this.onEnd, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
