package app.animation;

import app.breath.BreathUi;
import app.dayitem.AppHelpers;

/**
 * Two actions and a boolean are forwarded to one of two composables chosen by classId.
 */
public final class ComposablePairLambda implements nr.n_2 {
    // selects which composable invoke() calls
    public final int classId;

    public final boolean enabled;

    public final nr.a_2 action;

    public final nr.a_2 secondAction;

    /**
     * The first int is not stored, and the second int is classId.
     */
    public ComposablePairLambda(int i, int i2, nr.a_2 function0, nr.a_2 function02, boolean z) {
        this.classId = i2;
        this.enabled = z;
        this.action = function0;
        this.secondAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        w2.n_2 composer = (w2.n_2) obj;
        ((Number) obj2).intValue();
        // Only classId 0 reaches ActionPair. Every other value calls ConfirmButtons with the fixed
        // 385.
        switch (i) {
            case 0:
                BreathUi.ActionPair(this.enabled, this.action, this.secondAction, composer, w2.b_2.H(1));
                break;
            case 1:
                AppHelpers.ConfirmButtons(this.enabled, this.action, this.secondAction, composer, w2.b_2.H(385));
                break;
            default:
                AppHelpers.ConfirmButtons(this.enabled, this.action, this.secondAction, composer, w2.b_2.H(385));
                break;
        }
        return yq.c0_2.a;
    }
}
