package app.preview;

import app.ui8.ComposeScreens;

/**
 * Calls ComposeScreens.ListItem again with eleven captured values. progress, total and fraction
 * are passed as given, with no check that they agree.
 */
public final class ListItemLambda implements nr.Function2 {
    public final app.cyvaro.ui.ThemeStyle style;
    public final String title;
    public final int progress;
    public final int total;
    public final String subtitle;
    public final float fraction;
    public final boolean completed;
    public final long accentColor;
    public final String trailingText;
    public final nr.Function0 onClick;
    public final i3.s_2 modifier;

    public ListItemLambda(app.cyvaro.ui.ThemeStyle style, String title, int progress, int total, String subtitle, float fraction, boolean completed, long accentColor, String trailingText, nr.Function0 onClick, i3.s_2 modifier, int changed) {
        this.style = style;
        this.title = title;
        this.progress = progress;
        this.total = total;
        this.subtitle = subtitle;
        this.fraction = fraction;
        this.completed = completed;
        this.accentColor = accentColor;
        this.trailingText = trailingText;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w2.Composer composer = (w2.Composer) obj;
        ((Integer) obj2).intValue();
        // The flag value is the fixed 14380465 on every call and does not depend on any field.
        int updatedFlags = w2.b_2.H(14380465);
        ComposeScreens.ListItem(this.style, this.title, this.progress, this.total, this.subtitle, this.fraction, this.completed, this.accentColor, this.trailingText, this.onClick, this.modifier, composer, updatedFlags);
        return yq.Unit.INSTANCE;
    }
}
