package app.ui2;

import app.cyvaro.ui.ThemeStyle;

/**
 * Holds the arguments of one progressScreen call and replays them on each invoke.
 */
public final class DoubleValueLambda implements nr.n_2 {
    public final double weight;
    public final ThemeStyle host;
    public final String title;
    public final String subtitle;
    public final int index;
    public final i3.s_2 modifier;
    public final int changedBits;
    public final int size;
    public final int defaultBits;

    public DoubleValueLambda(ThemeStyle themeStyle, String title, String subtitle, double weight, int index, int size, i3.s_2 modifier, int changedBits, int defaultBits) {
        this.host = themeStyle;
        this.title = title;
        this.subtitle = subtitle;
        this.weight = weight;
        this.index = index;
        this.size = size;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be a non-null Integer; only the cast matters.
        w2.n_2 $composer = (w2.n_2) o;
        ((Integer) o1).getClass();
        // changedBits gets its low bit set before passing, and defaultBits goes through unchanged.
        HabitScreensKt.progressScreen(this.host, this.title, this.subtitle, this.weight, this.index, this.size, this.modifier, $composer, w2.b_2.H(this.changedBits | 1), this.defaultBits);
        return yq.c0_2.a;
    }
}
