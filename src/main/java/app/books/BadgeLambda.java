/*
 * Captures every argument of ComposeScopeOps.BadgeCard so the call can be replayed later through
 * the two-argument Function2 interface, with a Composer and an Integer as its arguments. The
 * constructor copies its sixteen parameters into final fields. invoke reads them back, adjusts the
 * two changed masks and hands everything to BadgeCard. No field is reassigned after construction,
 * so repeated invokes repeat the same call and only the composer varies.
 */
package app.books;

import app.focus.RankTier;
import app.scope.ComposeScopeOps;
import app.cyvaro.ui.ThemeStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BadgeLambda implements Function2 {
    public final int sizeA;
    public final int sizeB;
    public final ThemeStyle style;
    public final Integer badgeCount;
    public final RankTier tier;
    public final DayItemNextStepLambda nextStep;
    public final Function0 onClick;
    public final int changedA;
    public final int changedB;
    public final int extraFlags;
    public final String label;
    public final Integer iconRes;
    public final boolean highlighted;
    public final String subtitle;
    public final String caption;
    public final Modifier modifier;
    /**
     * Parameters are stored without checks. Boxed values such as iconRes and badgeCount stay null
     * if passed null. invoke replays the constructor's parameter order, not the field declaration
     * order.
     */
    public BadgeLambda(
            int sizeA,
            int sizeB,
            Modifier modifier,
            ThemeStyle style,
            String label,
            String subtitle,
            String caption,
            Integer iconRes,
            boolean highlighted,
            Integer badgeCount,
            RankTier tier,
            DayItemNextStepLambda nextStep,
            Function0 onClick,
            int changedA,
            int changedB,
            int extraFlags
    ) {
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.modifier = modifier;
        this.style = style;
        this.label = label;
        this.subtitle = subtitle;
        this.caption = caption;
        this.iconRes = iconRes;
        this.highlighted = highlighted;
        this.badgeCount = badgeCount;
        this.tier = tier;
        this.nextStep = nextStep;
        this.onClick = onClick;
        this.changedA = changedA;
        this.changedB = changedB;
        this.extraFlags = extraFlags;
    }

    public final Object invoke(Object first, Object second) {
        // A non-Composer first argument fails here with ClassCastException. The Integer in second
        // is only type-checked, so a null second throws NullPointerException on getClass, and its
        // value never affects the call.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // Only changedA gets bit 0 forced, e.g. 10 becomes 11. changedB goes through RecomposeScopeImplKt.updateChangedFlags
        // unchanged, and extraFlags is passed raw as the final argument.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedA | 1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedB);
        ComposeScopeOps.BadgeCard(this.sizeA, this.sizeB, this.modifier, this.style, this.label, this.subtitle, this.caption, this.iconRes, this.highlighted, this.badgeCount, this.tier, this.nextStep, this.onClick, composer, i, i2, this.extraFlags);
        return Unit.INSTANCE;
    }
}
