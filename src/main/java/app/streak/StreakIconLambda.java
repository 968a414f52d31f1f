package app.streak;

import app.theme.ThemeColors;

/**
 * Two shared instances select the drawing: BAR uses variant 0 and INCREASE_ICON variant 1. Any
 * other value draws the icon.
 */
public final class StreakIconLambda implements nr.n_2 {

    public static final StreakIconLambda BAR = new StreakIconLambda(0);

    public static final StreakIconLambda INCREASE_ICON = new StreakIconLambda(1);
    public final int $variant;

    public StreakIconLambda(int variant) { 
         this.$variant = variant; 
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$variant) {
            case 0:
                w2.n_2 composer = (w2.n_2) composerArg;
                w2.r_2 composerImpl;
                // Skip when inputs are unchanged and the composer allows skipping.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (w2.r_2) composer).F()) {
                    composerImpl.W();
                } else {
                    float width = 12;
                    u1.q_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.s(i3.p_2.a, width), 2), ThemeColors.accent, c2.f_2.b(1)), composer, 0);
                }
                return yq.c0_2.a;
            default:
                w2.n_2 composer2 = (w2.n_2) composerArg;
                w2.r_2 composerImpl2;
                // Same skip rule as the bar: the low two bits equal 2 and the composer permits
                // skipping.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl2 = (w2.r_2) composer2).F()) {
                    composerImpl2.W();
                } else {
                    t2.b2_2.b(hb.f_2.V(), "Increase", androidx.compose.foundation.layout.d_2.o(i3.p_2.a, 18), ThemeColors.accent, composer2, 3504, 0);
                }
                return yq.c0_2.a;
        }
    }
}
