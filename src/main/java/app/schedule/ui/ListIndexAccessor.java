package app.schedule.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Checks that an index is in range and returns null. The fetched element is discarded.
 */
public final class ListIndexAccessor implements Function1 {
    public final int mode;
    public final List items;

    public ListIndexAccessor(int i, List items) {
        this.mode = i;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // An out-of-range index makes List.get throw.
        this.items.get(((Number) obj).intValue());
        return null;
    }
}
