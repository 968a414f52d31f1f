package app.auth;

import app.login.LoginScreenKt;
import nr.a_2;
import nr.n_2;
import yq.c0_2;

/**
 * Replays one drawOnboardingContent call with the three sizes and five callbacks in stored order.
 * The a_2 callbacks share a type, so swapping them still compiles.
 */
public final class FloatBoxContent implements n_2 {
    
    public final float width;
    public final float height;
    public final float radius;
    public final a_2 onAction1;
    public final a_2 onAction2;
    public final a_2 onAction3;
    public final a_2 onAction4;
    public final a_2 onAction5;
    public final int changed;

    public FloatBoxContent(float width, float height, float radius, a_2 onAction1, a_2 onAction2, a_2 onAction3, a_2 onAction4, a_2 onAction5, int changed) {
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        w2.n_2 composer = (w2.n_2) arg1;
        ((Integer) arg2).intValue();
        // Same low-bit OR as in SpacerContent: a stored 4 becomes 5.
        int flags = w2.b_2.H(changed | 1);

        LoginScreenKt.drawOnboardingContent(
                width, height, radius, onAction1, onAction2, onAction3, onAction4, onAction5, composer, flags);

        return c0_2.a;
    }
}
