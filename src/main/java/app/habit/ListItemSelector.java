/*
 * Picks one item from a list using a current index read from a DayItemWrapper and passes it to
 * onSelected. The constructor used decides which index source is read and how the item is taken
 * from the list.
 */
package app.habit;

import io.DayItemWrapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import kotlin.Pair;
import kotlin.ranges.RangesKt;

public final class ListItemSelector implements Function0 {
    public final DayItemWrapper source;
    public final List items;
    public final Function1 onSelected;
    /**
     * Fixed by the constructor: the (source, items, onSelected) order gives 1, and the
     * (onSelected, items, source) order gives 0.
     */
    public final int mode;

    public ListItemSelector(DayItemWrapper source, List items, Function1 onSelected) {
        this.mode = 1;
        this.source = source;
        this.items = items;
        this.onSelected = onSelected;
    }

    public ListItemSelector(Function1 onSelected, List items, DayItemWrapper source) {
        this.mode = 0;
        this.onSelected = onSelected;
        this.items = items;
        this.source = source;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The index is used as is, so a value outside 0 to size - 1 makes get throw.
                int value = source.primary.current();
                Object obj = items.get(value);
                onSelected.invoke(obj);
                Unit obj_item = Unit.INSTANCE;
                return obj_item;
            }
            default: {
                int valueToReturn = source.secondary.current();
                List context = items;
                // The index is clamped to the list bounds. For example, 7 on a three-item list
                // picks index 2, and -1 picks 0. An empty list makes coerceIn throw, because the
                // maximum, -1, is below the minimum.
                int coercedIndex = RangesKt.coerceIn(valueToReturn, 0, context.size() - 1);
                // Each element must be a Pair, and only its first part is passed on.
                Object item = ((Pair) context.get(coercedIndex)).getFirst();
                this.onSelected.invoke(item);
                Unit obj_item = Unit.INSTANCE;
                return obj_item;
            }
        }
    }
}
