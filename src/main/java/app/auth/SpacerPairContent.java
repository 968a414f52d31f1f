/*
 * Calls one of two LoginScreenKt functions with the two stored floats, chosen by kind. Kind 0
 * calls gradientBackground, and any other kind calls drawTestimonial. The flag words are fixed: 7
 * for gradientBackground and 1 for drawTestimonial, each passed through updateChangedFlags.
 */
package app.auth;

import app.login.LoginScreenKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SpacerPairContent implements Function2 {
    public final float horizontalPadding;
    public final float verticalPadding;

    public final int kind;

    /**
     * kind is the last parameter; any value other than 0 selects drawTestimonial.
     */
    public SpacerPairContent(float horizontalPadding, float verticalPadding, int changed, int kind) {
        this.kind = kind;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        switch (kind) {
            case 0:

                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                LoginScreenKt.gradientBackground(horizontalPadding, verticalPadding, composer, flags);

                break;

            default:
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(1);
                LoginScreenKt.drawTestimonial(horizontalPadding, verticalPadding, composer, flags1);

                break;
        }

        return Unit.INSTANCE;
    }
}
