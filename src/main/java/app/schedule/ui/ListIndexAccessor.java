/*
 * Index function over a captured list that fetches the element at the given index and returns null
 * for every index. Its only visible effect is the bounds check in get, which throws for an index
 * outside 0 to size minus 1.
 */
package app.schedule.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListIndexAccessor implements Function1 {
    public final int mode;
    public final List items;

    public ListIndexAccessor(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        ((Number) index).intValue();
        this.items.get(((Number) index).intValue());
        return null;
    }
}
