/*
 * Orders ToastItem objects by ascending getOrder(); compareValues puts null orders before non-null
 * ones.
 */
package app.toast;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;


public final class HabitComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Any argument that is not a ToastItem throws ClassCastException.
        ToastItem toastItem = (ToastItem) first;
        ToastItem toastItem2 = (ToastItem) second;
        return ComparisonsKt.compareValues(toastItem.getOrder(), toastItem2.getOrder());
    }
}
