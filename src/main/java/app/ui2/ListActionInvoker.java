package app.ui2;

import app.cyvaro.ui.ThemeStyle;

import java.util.List;

import yq.c0_2;

/**
 * Holds every argument for SeasonScreensKt.StyledListSection. start and end are passed in
 * different ways.
 */
public final class ListActionInvoker implements nr.n_2 {
    public final ThemeStyle type;
    public final List items;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final long timeoutMillis;
    public final i3.s_2 style;
    public final int start;
    public final int end;

    public ListActionInvoker(
            ThemeStyle type,
            List items,
            String title,
            String subtitle,
            String caption,
            long timeoutMillis,
            i3.s_2 style,
            int start,
            int end) {
        this.type = type;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.timeoutMillis = timeoutMillis;
        this.style = style;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        w2.n_2 composer = (w2.n_2) $composer;
        ((Number) $changed).intValue();
        // start goes through H with bit 0 forced on, while end is passed raw as the final argument
        // after composer.
        int i = w2.b_2.H(start | 1);
        SeasonScreensKt.StyledListSection(
                type, items, title, subtitle, caption, timeoutMillis, style, composer, i, end);
        return c0_2.a;
    }

}
