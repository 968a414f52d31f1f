package app.ui2;

/**
 * Selector 0 renders HabitPreviews.StyleCard, and any other value renders nameAvatar. title, style
 * and alpha are shared by both; arg0 and arg1 change type with the selector.
 */
public final class ComposeSectionLambda implements nr.Function2 {
    public final int selector;

    public final String title;
    public final i3.Modifier2 style;
    public final float alpha;
    public final Object arg0;
    public final Object arg1;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Sets selector 1, so invoke takes the default branch and casts arg0 to Color2 and arg1 to
     * Function2. The last int is stored as defaultFlags.
     */
    public ComposeSectionLambda(String title, i3.Modifier2 style, float alpha, graphics.Color2 value, nr.Function2 modifier, int changedFlags, int enabled) {
        this.selector = 1;
        this.title = title;
        this.style = style;
        this.alpha = alpha;
        this.arg0 = value;
        this.arg1 = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (selector) {
            case 0: {
                HabitPreviews.StyleCard(
                        (app.cyvaro.ui.ThemeStyle) this.arg0,
                        (app.focus.RankTier) this.arg1,
                        this.title,
                        this.style,
                        this.alpha,
                        (w2.Composer) p0, w2.b_2.H(changedFlags | 1), this.defaultFlags);
                break;
            }
            default: {
                app.login.LoginScreenKt.nameAvatar(
                        this.title,
                        this.style,
                        this.alpha,
                        (graphics.Color2) this.arg0,
                        (nr.Function2) this.arg1,
                        (w2.Composer) p0, w2.b_2.H(this.changedFlags | 1), this.defaultFlags);
                break;
            }
        }
        return yq.Unit.INSTANCE;
    }

    /**
     * The String parameter is stored as title and the Modifier2 as style, which are the fields
     * case 0 reads. The enum pair goes to arg0 and arg1.
     */
    public ComposeSectionLambda(app.cyvaro.ui.ThemeStyle arg0, app.focus.RankTier title, String style, i3.Modifier2 tier, float alpha, int changedFlags, int defaultFlags) {
        this.selector = 0;
        this.arg0 = arg0;
        this.arg1 = title;
        this.title = style;
        this.style = tier;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
