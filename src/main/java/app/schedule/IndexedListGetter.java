/*
 * Takes a numeric index, converts it with Number.intValue, reads the element at that index in the
 * captured list, and returns null.
 */
package app.schedule;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class IndexedListGetter implements Function1 {
    public final int variant;
    /**
     * The index must lie between 0 and size minus 1; otherwise ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList list;

    public IndexedListGetter(int variant, ArrayList list) {
        this.variant = variant;
        this.list = list;
    }

    @Override
    public final Object invoke(Object indexArg) {
        // Every variant only reads the element at the given index; the element itself is discarded.
        switch (variant) {
            case 0:
                // A non-Number argument throws ClassCastException. A Double is truncated by
                // intValue, so 2.9 reads index 2.
                int index = ((Number) indexArg).intValue();
                list.get(index);
                return null;
            case 1:
                int index2 = ((Number) indexArg).intValue();
                list.get(index2);
                return null;
            case 2:
                int index3 = ((Number) indexArg).intValue();
                list.get(index3);
                return null;
            case 3:
                int index4 = ((Number) indexArg).intValue();
                list.get(index4);
                return null;
            default:
                int index5 = ((Number) indexArg).intValue();
                list.get(index5);
                return null;
        }
    }
}
