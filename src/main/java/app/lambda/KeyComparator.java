/*
 * Orders ItemGroup objects by their label field using Kotlin's compareValues, so a null label
 * sorts first.
 */
package app.lambda;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;


public final class KeyComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((ItemGroup) a).label, ((ItemGroup) b).label);
    }
}
