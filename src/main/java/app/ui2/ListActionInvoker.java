/*
 * Captures the arguments of one SeasonScreensKt.StyledListSection call and replays them with the
 * Composer passed to each invoke.
 */
package app.ui2;

import app.cyvaro.ui.ThemeStyle;

import java.util.List;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ListActionInvoker implements Function2 {
    public final ThemeStyle type;
    public final List items;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final long timeoutMillis;
    public final Modifier style;
    public final int start;
    /**
     * Passed unchanged as the final argument, after the flags. Unlike start, it is never merged
     * into the flags.
     */
    public final int end;

    public ListActionInvoker(
            ThemeStyle type,
            List items,
            String title,
            String subtitle,
            String caption,
            long timeoutMillis,
            Modifier style,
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

    /**
     * The changed argument must be a Number or the cast throws. Only start shapes the flags, e.g.
     * start 2 gives updateChangedFlags(3).
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Number) $changed).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(start | 1);
        SeasonScreensKt.StyledListSection(
                type, items, title, subtitle, caption, timeoutMillis, style, composer, i, end);
        return Unit.INSTANCE;
    }

}
