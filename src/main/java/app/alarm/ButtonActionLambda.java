package app.alarm;

/**
 * variant comes from the last constructor argument. 0 shows PauseOptions; any other value shows
 * the relate question with the same label and three callbacks.
 */
public final class ButtonActionLambda implements nr.n_2 {
    public final int variant;
    public final String label;
    public final nr.a_2 first;
    public final nr.a_2 second;
    public final nr.a_2 third;

    public ButtonActionLambda(String str, nr.a_2 function0, nr.a_2 function02, nr.a_2 function03, int i, int i2) {
        this.variant = i2;
        this.label = str;
        this.first = function0;
        this.second = function02;
        this.third = function03;
    }

    @Override // nr.n_2
    public final Object invoke(Object obj, Object obj2) {
        yq.c0_2 unit = yq.c0_2.a;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                DetoxScreensKt.PauseOptions(this.label, this.first, this.second, this.third, (w2.n_2) obj, w2.b_2.H(7));
                break;
            default:
                ((Integer) obj2).getClass();
                app.screens.OnboardingScreens.showRelateQuestion(this.label, this.first, this.second, this.third, (w2.n_2) obj, w2.b_2.H(1));
                break;
        }
        return unit;
    }
}
