package app.settings;

import app.login.LoginScreenKt;

/**
 * Calls a task title composable again with the captured text, callback and flags. Variant 0 uses
 * the login-screen function.
 */
public final class ComposeTextLambda implements nr.n_2 {
    public final int variant;
    public final String value;
    public final boolean isSelected;
    public final boolean availableInPlan;
    public final nr.a_2 onClick;

    /**
     * The argument order differs from the field order: changed and variant come first, and the
     * callback comes before the two flags.
     */
    public ComposeTextLambda(int changed, int variant, String value, nr.a_2 onClick, boolean isSelected, boolean availableInPlan) {
        this.variant = variant;
        this.value = value;
        this.isSelected = isSelected;
        this.availableInPlan = availableInPlan;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (variant) {
            case 0:
                {
                    w2.n_2 composer = (w2.n_2) composerArg;
                    LoginScreenKt.taskTitle(w2.b_2.H(1), value, onClick, composer, isSelected, availableInPlan);
                    break;
                }
            default:
                {
                    w2.n_2 composer = (w2.n_2) composerArg;
                    // The default branch passes the same arguments, in the same order, as
                    // taskTitle above.
                    io.sentry.config.a_2.k(w2.b_2.H(1), value, onClick, composer, isSelected, availableInPlan);
                    break;
                }
        }
        return yq.c0_2.a;
    }
}
