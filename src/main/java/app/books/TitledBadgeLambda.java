package app.books;

import app.dispatch.AppUtil;

/**
 * Stores the ten arguments of AppUtil.MediaItemCard and forwards them in the same order. changed
 * gets bit 0 forced before w2.b_2.H, while changed2 passes through raw.
 */
public final class TitledBadgeLambda implements nr.n_2 {
    public final boolean highlighted;
    public final boolean dimmed;
    public final nr.a_2 onClick;
    public final int changed;
    public final int changed2;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final String tag;
    public final i3.s_2 modifier;
    public TitledBadgeLambda(
            String title,
            String subtitle,
            String caption,
            String tag,
            boolean highlighted,
            boolean dimmed,
            nr.a_2 onClick,
            i3.s_2 modifier,
            int changed,
            int changed2
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.tag = tag;
        this.highlighted = highlighted;
        this.dimmed = dimmed;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public final Object invoke(Object first, Object second) {
        // Both casts are unchecked. A non-Integer second throws ClassCastException and a null one
        // throws NullPointerException.
        w2.n_2 composer = (w2.n_2) first;
        ((Integer) second).getClass();
        int i = w2.b_2.H(this.changed | 1);
        AppUtil.MediaItemCard(this.title, this.subtitle, this.caption, this.tag, this.highlighted, this.dimmed, this.onClick, this.modifier, composer, i, this.changed2);
        return yq.c0_2.a;
    }
}
