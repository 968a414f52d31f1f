package app.schedule;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class IndexedListGetter implements Function1 {
    public final int variant;
    public final ArrayList list;

    public IndexedListGetter(int variant, ArrayList list) {
        this.variant = variant;
        this.list = list;
    }

    /**
     * The argument must be a Number. intValue truncates it, so 2.9 reads index 2.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every variant only reads the element at the given index; the element itself is discarded.
        switch (variant) {
            case 0:
                // ArrayList.get throws IndexOutOfBoundsException for a negative index or one at or
                // past the list size.
                int intValue = ((Number) obj).intValue();
                list.get(intValue);
                return null;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                list.get(intValue2);
                return null;
            case 2:
                int intValue3 = ((Number) obj).intValue();
                list.get(intValue3);
                return null;
            case 3:
                int intValue4 = ((Number) obj).intValue();
                list.get(intValue4);
                return null;
            default:
                int intValue5 = ((Number) obj).intValue();
                list.get(intValue5);
                return null;
        }
    }
}
