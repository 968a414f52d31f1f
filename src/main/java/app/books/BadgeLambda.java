package app.books;

import app.focus.RankTier;
import app.scope.ComposeScopeOps;
import app.cyvaro.ui.ThemeStyle;

/**
 * Captures every argument of ComposeScopeOps.BadgeCard so the card is redrawn with identical
 * inputs. badgeCount and iconRes are never unboxed here, so a null reaches BadgeCard as is.
 */
public final class BadgeLambda implements nr.n_2 {
    public final int sizeA;
    public final int sizeB;
    public final ThemeStyle style;
    public final Integer badgeCount;
    public final RankTier tier;
    public final DayItemNextStepLambda nextStep;
    public final nr.a_2 onClick;
    public final int changedA;
    public final int changedB;
    public final int extraFlags;
    public final String label;
    public final Integer iconRes;
    public final boolean highlighted;
    public final String subtitle;
    public final String caption;
    public final i3.s_2 modifier;
    public BadgeLambda(
            int sizeA,
            int sizeB,
            i3.s_2 modifier,
            ThemeStyle style,
            String label,
            String subtitle,
            String caption,
            Integer iconRes,
            boolean highlighted,
            Integer badgeCount,
            RankTier tier,
            DayItemNextStepLambda nextStep,
            nr.a_2 onClick,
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
        w2.n_2 composer = (w2.n_2) first;
        ((Integer) second).getClass();
        // Only changedA gets bit 0 forced, e.g. 10 becomes 11. changedB goes through w2.b_2.H
        // unchanged, and extraFlags is passed raw as the final argument.
        int i = w2.b_2.H(this.changedA | 1);
        int i2 = w2.b_2.H(this.changedB);
        ComposeScopeOps.BadgeCard(this.sizeA, this.sizeB, this.modifier, this.style, this.label, this.subtitle, this.caption, this.iconRes, this.highlighted, this.badgeCount, this.tier, this.nextStep, this.onClick, composer, i, i2, this.extraFlags);
        return yq.c0_2.a;
    }
}
