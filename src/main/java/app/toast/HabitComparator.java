package app.toast;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;


public final class HabitComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ToastItem toastItem = (ToastItem) obj;
        ToastItem toastItem2 = (ToastItem) obj2;
        // Only the order fields are compared. A non-ToastItem argument throws ClassCastException.
        return ComparisonsKt.compareValues(toastItem.getOrder(), toastItem2.getOrder());
    }
}
