/*
 * Composable content lambda that draws a text and a size through one of six renderers chosen by
 * variant. Variants 0 to 3 map to a_2.n, m, o and p, 4 maps to CompareUtil.TextLabel, and anything
 * else maps to OnboardingScreensKt.showImprovementSummary. The Composer arrives as the first
 * argument and is forwarded, so the renderer joins the caller's composition.
 */
package app.widget2;

import androidx.compose.runtime.Composer;
import app.onboarding3.OnboardingScreensKt;
import components.CompareUtil;
import io.sentry.config.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DialogActionLambda implements Function2 {
    public final int variant;
    public final String text;
    public final float size;

    public DialogActionLambda(String text, float size, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer; any other type fails this cast with a
        // ClassCastException.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only variant 4 passes 49 to updateChangedFlags; every other branch passes 1.
        switch (this.variant) {
            case 0:
                a_2.n(this.text, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                a_2.m(this.text, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                a_2.o(this.text, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                a_2.p(this.text, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                CompareUtil.TextLabel(this.text, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                OnboardingScreensKt.showImprovementSummary(this.text, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
