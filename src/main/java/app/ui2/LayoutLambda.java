package app.ui2;

import app.cyvaro.ui.ThemeStyle;

/**
 * Holds the fourteen arguments of one drawUnlockCard call and forwards them on each invoke.
 */
public final class LayoutLambda implements nr.n_2 {
    public final float alpha;
    public final RewardType config;
    public final ThemeStyle host;
    public final int flags;
    public final i3.s_2 modifier;
    public final e3.c_2 colors;
    public final boolean enabled;
    public final nr.a_2 onClick;
    public final String subtitle;
    public final long timestamp;
    public final String title;
    public final int changedBits;
    public final String description;
    public final int defaultBits;

    public LayoutLambda(long timestamp, String title, String subtitle, String description, ThemeStyle themeStyle, RewardType config, boolean enabled, int flags, float alpha, nr.a_2 onClick, i3.s_2 modifier, e3.c_2 colors, int changedBits, int defaultBits) {
        this.timestamp = timestamp;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.host = themeStyle;
        this.config = config;
        this.enabled = enabled;
        this.flags = flags;
        this.alpha = alpha;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        w2.n_2 $composer = (w2.n_2) o;
        ((Integer) o1).getClass();
        // Only changedBits gets its low bit set, and defaultBits passes unchanged. If
        // drawUnlockCard's parameter list changes, the constructor and this call must change with
        // it.
        SyncActions.drawUnlockCard(this.timestamp, this.title, this.subtitle, this.description, this.host, this.config, this.enabled, this.flags, this.alpha, this.onClick, this.modifier, this.colors, $composer, w2.b_2.H(this.changedBits | 1), this.defaultBits);
        return yq.c0_2.a;
    }
}
