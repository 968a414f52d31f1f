package app.settings;

import app.login.LoginScreenKt;
import app.ui8.CompletionScreenKt;

/**
 * Calls a progress bar composable again with the captured ratio, label weight and modifier.
 * Variant 0 uses the login-screen function; any other value uses the completion-screen function.
 */
public final class ComposeRatioLambda implements nr.n_2 {
    public final int variant;
    public final double ratio;
    public final boolean boldLabel;
    public final i3.s_2 modifier;
    public final int changed;

    public ComposeRatioLambda(double ratio, boolean boldLabel, i3.s_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.ratio = ratio;
        this.boldLabel = boldLabel;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    w2.n_2 composer = (w2.n_2) composerArg;
                    // Bit 0 is forced on the stored flags: changed 0 becomes 1, and 6 becomes 7.
                    int flags = w2.b_2.H(changed | 1);
                    LoginScreenKt.RatingProgressBar(ratio, boldLabel, modifier, composer, flags);
                    break;
                }
            default:
                {
                    w2.n_2 composer = (w2.n_2) composerArg;
                    int flags = w2.b_2.H(changed | 1);
                    CompletionScreenKt.ProgressBar(ratio, boldLabel, modifier, composer, flags);
                    break;
                }
        }
        return yq.c0_2.a;
    }
}
