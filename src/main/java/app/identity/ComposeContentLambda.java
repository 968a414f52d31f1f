package app.identity;

import kotlin.Unit;

/**
 * Forwards its stored fields to IntroScreen together with the composer it receives. The second
 * invoke argument is ignored.
 */
public final class ComposeContentLambda implements nr.n_2 {
    public final int endIndex;
    public final int changedFlags;
    public final boolean enabled;
    public final nr.a_2 onStart;
    public final nr.a_2 onEnd;
    public final int startIndex;

    public ComposeContentLambda(boolean enabled, int startIndex, int endIndex, nr.a_2 onStart, nr.a_2 onEnd, int changedFlags) {
        this.enabled = enabled;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w2.n_2 composer = (w2.n_2) obj;
        // The low bit of changedFlags is forced on, so 0 is passed as 1 and 6 as 7.
        OnboardingScreen.IntroScreen(this.enabled, this.startIndex, this.endIndex, this.onStart, this.onEnd, composer, w2.b_2.H(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
