package app.animation;

import app.login.LoginScreenKt;
import app.onboarding3.NotificationDemoLambdas;
import app.ui8.AppUtils;
import app.ui8.GoalComponents;

/**
 * A float and a modifier are forwarded to one of four composables chosen by classId.
 */
public final class ComposableDimensionLambda implements nr.n_2 {
    // selects which composable invoke() calls
    public final int classId;

    public final float value;

    public final i3.s_2 modifier;

    /**
     * This constructor always sets classId 1, so it always reaches CircleBackground. The int is
     * not stored.
     */
    public ComposableDimensionLambda(float f, i3.s_2 modifier2, int i) {
        this.classId = 1;
        e3.c_2 composableLambda = NotificationDemoLambdas.notificationDemoLambda;
        this.value = f;
        this.modifier = modifier2;
    }

    /**
     * The first int is not stored, and the second is classId.
     */
    public ComposableDimensionLambda(float f, i3.s_2 modifier2, int i, int i2) {
        this.classId = i2;
        this.value = f;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f = this.value;
        i3.s_2 modifier = this.modifier;
        yq.c0_2 unit = yq.c0_2.a;
        // Each case passes a fixed flag (49 or 439), never derived from value. A classId of 3 or
        // more goes to showTierLegend.
        switch (this.classId) {
            case 0:
                w2.n_2 composer = (w2.n_2) obj;
                ((Number) obj2).intValue();
                HomeTaskCardKt.TaskProgressBar(f, modifier, composer, w2.b_2.H(49));
                return unit;
            case 1:
                e3.c_2 composableLambda = NotificationDemoLambdas.notificationDemoLambda;
                w2.n_2 composer2 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                LoginScreenKt.CircleBackground(f, modifier, composer2, w2.b_2.H(439));
                return unit;
            case 2:
                w2.n_2 composer3 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                GoalComponents.GoalProgress(f, modifier, composer3, w2.b_2.H(49));
                return unit;
            default:
                w2.n_2 composer4 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                AppUtils.showTierLegend(f, modifier, composer4, w2.b_2.H(49));
                return unit;
        }
    }
}
