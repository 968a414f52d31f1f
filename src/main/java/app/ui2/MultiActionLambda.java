package app.ui2;

import app.callback.CallbackScreens;
import app.scope.ComposeScopeOps;
import app.ui8.FeedbackScreens;

/**
 * value means different things per mode. In modes 0 and 3 it becomes the flags (value | 1), and in
 * modes 1, 2 and 4 it is passed as data with a fixed flag of 1.
 */
public final class MultiActionLambda implements nr.n_2 {
    public final int mode;
    public final i3.s_2 modifier;
    public final int value;

    public MultiActionLambda(int changed, int value, int mode, i3.s_2 modifier) {
        this.mode = mode;
        this.modifier = modifier;
        this.value = value;
    }

    /**
     * Always mode 4, which reaches showProBadge through the default branch.
     */
    public MultiActionLambda(int i, i3.s_2 modifier, int changed) {
        this.mode = 4;
        this.value = i;
        this.modifier = modifier;
    }

    public MultiActionLambda(i3.s_2 modifier, int value, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        w2.n_2 $composer = (w2.n_2) o;
        ((Integer) o1).getClass();
        // Argument order differs between targets: showCallback and showScopedContent take the flag
        // first and the composer last.
        switch (this.mode) {
            case 0:
                SeasonScreensKt.drawPausedNotice(this.modifier, $composer, w2.b_2.H(this.value | 1));
                break;
            case 1:
                CallbackScreens.showCallback(w2.b_2.H(1), this.value, this.modifier, $composer);
                break;
            case 2:
                ComposeScopeOps.showScopedContent(w2.b_2.H(1), this.value, this.modifier, $composer);
                break;
            case 3:
                u1.q_2.a(this.modifier, $composer, w2.b_2.H(this.value | 1));
                break;
            default:
                FeedbackScreens.showProBadge(this.value, w2.b_2.H(1), this.modifier, $composer);
                break;
        }
        return yq.c0_2.a;
    }
}
