/*
 * Orders AppCategory values, or BlockedApp items by their category, using the category's third
 * field.
 */
package app.alarm;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ItemComparator implements Comparator {
    public final int mode;

    public ItemComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            // Mode 0 expects AppCategory arguments and any other mode expects BlockedApp
            // arguments. compareValues places a null key before any non-null one.
            case 0:
                Comparable cat1 = ((AppCategory) first).third;
                Comparable cat2 = ((AppCategory) second).third;
                return ComparisonsKt.compareValues(cat1, cat2);
            default:
                BlockedApp blockedApp1 = (BlockedApp) first;
                BlockedApp blockedApp2 = (BlockedApp) second;
                return ComparisonsKt.compareValues(blockedApp1.getCategory().third, blockedApp2.getCategory().third);
        }
    }
}
