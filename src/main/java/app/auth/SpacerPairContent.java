package app.auth;

import app.login.LoginScreenKt;
import nr.n_2;
import yq.c0_2;

/**
 * Kind 0 calls gradientBackground with flag value 7, and any other kind calls drawTestimonial with
 * 1. Both take the two paddings.
 */
public final class SpacerPairContent implements n_2 {
    public final float horizontalPadding;
    public final float verticalPadding;

    public final int kind;

    public SpacerPairContent(float horizontalPadding, float verticalPadding, int changed, int kind) {
        this.kind = kind;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        w2.n_2 composer = (w2.n_2) arg1;
        ((Integer) arg2).intValue();
        switch (kind) {
            case 0:

                // These flag values are fixed constants and take nothing from caller input.
                int flags = w2.b_2.H(7);
                LoginScreenKt.gradientBackground(horizontalPadding, verticalPadding, composer, flags);

                break;

            default:
                int flags1 = w2.b_2.H(1);
                LoginScreenKt.drawTestimonial(horizontalPadding, verticalPadding, composer, flags1);

                break;
        }

        return c0_2.a;
    }
}
