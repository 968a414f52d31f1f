package app.onboarding3;

public final class SectionLambda implements nr.n_2 {
    public final int kind;
    public final nr.a_2 onAction;
    public final i3.s_2 modifier;
    public final app.onboarding.OnboardingFlowViewModel viewModel;

    /**
     * This parameter order builds kind 0 (OnboardingScreen). The other constructor, with viewModel
     * and modifier swapped, builds kind 1 (RatingScreen). Both ignore marker.
     */
    public SectionLambda(nr.a_2 onAction, i3.s_2 modifier, app.onboarding.OnboardingFlowViewModel viewModel, int marker) {
        this.kind = 0;
        this.onAction = onAction;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        w2.n_2 applier = (w2.n_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                app.ui8.AppUtils.OnboardingScreen(w2.b_2.H(1), this.modifier, this.onAction, this.viewModel, applier);
                break;
            default:
                app.ui8.CompletionScreenKt.RatingScreen(w2.b_2.H(1), this.modifier, this.onAction, this.viewModel, applier);
                break;
        }
        return yq.c0_2.a;
    }

    public SectionLambda(nr.a_2 onAction, app.onboarding.OnboardingFlowViewModel viewModel, i3.s_2 modifier, int marker) {
        this.kind = 1;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.modifier = modifier;
    }
}
