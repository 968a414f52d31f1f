/*
 * Sorts SmallIconStyle values in ascending order of their order field. Kotlin's compareValues
 * places null before any non-null value.
 */
package app.onboarding3;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ValueComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        SmallIconStyle smallIconStyle = (SmallIconStyle) obj;
        SmallIconStyle smallIconStyle2 = (SmallIconStyle) obj2;
        return ComparisonsKt.compareValues(smallIconStyle.order, smallIconStyle2.order);
    }
}
