package app.books;

import app.learning.BookReaderKt;
import app.cyvaro.ui.ThemeStyle;

/**
 * Replays BookReaderKt.StyledCard with style, icon, callback, shape, color, progress, label and
 * enabled in that order. Nothing is checked or clamped here, so progress arrives as given.
 */
public final class ProgressBarLambda implements nr.n_2 {
    public final ThemeStyle style;
    public final nr.a_2 onClick;
    public final c2.e_2 shape;
    public final long color;
    public final int changed;
    public final v3.e_2 icon;
    public final float progress;
    public final String label;
    public final boolean enabled;
    public ProgressBarLambda(
            ThemeStyle style,
            v3.e_2 icon,
            nr.a_2 onClick,
            c2.e_2 shape,
            long color,
            float progress,
            String label,
            boolean enabled,
            int changed
    ) {
        this.style = style;
        this.icon = icon;
        this.onClick = onClick;
        this.shape = shape;
        this.color = color;
        this.progress = progress;
        this.label = label;
        this.enabled = enabled;
        this.changed = changed;
    }

    public final Object invoke(Object first, Object second) {
        w2.n_2 composer = (w2.n_2) first;
        ((Integer) second).getClass();
        // Bit 0 of changed is forced on before w2.b_2.H and the other bits are kept.
        int i = w2.b_2.H(this.changed | 1);
        BookReaderKt.StyledCard(this.style, this.icon, this.onClick, this.shape, this.color, this.progress, this.label, this.enabled, composer, i);
        return yq.c0_2.a;
    }
}
