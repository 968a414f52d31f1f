/*
 * Function2 that Compose calls with a Composer and a changed-flags Integer to draw a tier
 * transition. It holds the from and to tiers, the style, the start and end values and a modifier,
 * and forwards all of them to LifeResetScreensKt.TierTransition. The returned value is always
 * Unit.
 */
package app.calendar.styles;

import app.focus.RankTier;
import app.focus.TierTransitionStyle;
import app.lifereset.ui.LifeResetScreensKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class HeaderRenderer implements Function2 {
    public final RankTier fromTier;
    public final RankTier toTier;
    public final TierTransitionStyle style;
    public final float startValue;
    public final float endValue;
    public final Modifier modifier;

    /**
     * The changed argument is accepted but not stored.
     */
    public HeaderRenderer(RankTier fromTier, RankTier toTier, TierTransitionStyle style, float startValue, float endValue, Modifier modifier, int changed) {
        this.fromTier = fromTier;
        this.toTier = toTier;
        this.style = style;
        this.startValue = startValue;
        this.endValue = endValue;
        this.modifier = modifier;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed bits come from the constant 439 run through updateChangedFlags, not from
        // obj2, so every call passes the same flags.
        LifeResetScreensKt.TierTransition(this.fromTier, this.toTier, this.style, this.startValue, this.endValue, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(439));
        return Unit.INSTANCE;
    }
}
