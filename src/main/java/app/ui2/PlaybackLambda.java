package app.ui2;

import app.cyvaro.ui.ThemeStyle;

public final class PlaybackLambda implements nr.n_2 {
    public final ThemeStyle card;
    public final int changedBits;
    public final int color;
    public final i3.s_2 owner;
    public final int padding;
    public final float scale;
    public final e3.c_2 style;
    public final String subtitle;
    public final String title;
    public final int defaultBits;

    /**
     * Parameters follow ProgressCard's order, so the fields map one to one onto that call.
     */
    public PlaybackLambda(ThemeStyle card, String title, String subtitle, float scale, int color, int padding, i3.s_2 owner, e3.c_2 style,
                          int changedBits, int defaultBits) {
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.scale = scale;
        this.color = color;
        this.padding = padding;
        this.owner = owner;
        this.style = style;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        w2.n_2 composer = (w2.n_2) obj;
        ((Integer) changedObj).getClass();
        // changedBits is passed with bit 0 forced on, while defaultBits goes through unchanged as
        // the last argument.
        int changed = w2.b_2.H(this.changedBits | 1);
        HabitPreviews.ProgressCard(this.card, this.title, this.subtitle, this.scale, this.color, this.padding, this.owner, this.style, composer, changed,
                this.defaultBits);
        return yq.c0_2.a;
    }
}
