package app.animation;

import actions.ActionButtonsKt;
import app.ui8.ComposeScreenHelpers;

/**
 * Two booleans and content are forwarded to one of two composables chosen by classId.
 */
public final class ComposableFlagLambda implements nr.n_2 {
    // selects which composable invoke() calls
    public final int classId;

    public final boolean enabled;

    public final boolean active;

    public final nr.a_2 content;

    /**
     * The first int is not stored, and the second is classId.
     */
    public ComposableFlagLambda(boolean z, boolean z2, nr.a_2 function0, int i, int i2) {
        this.classId = i2;
        this.enabled = z;
        this.active = z2;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        boolean z = this.enabled;
        nr.a_2 content = this.content;
        boolean z2 = this.active;
        w2.n_2 composer = (w2.n_2) obj;
        Number number = (Number) obj2;
        // Both targets take the fixed flag first, then content and composer, and finally enabled
        // and active in that order.
        switch (i) {
            case 0:
                number.intValue();
                ActionButtonsKt.ActionButton(w2.b_2.H(7), content, composer, z, z2);
                return yq.c0_2.a;
            default:
                number.intValue();
                ComposeScreenHelpers.BeginnerQuestTaskRow(w2.b_2.H(385), content, composer, z, z2);
                return yq.c0_2.a;
        }
    }
}
