package app.lambda;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;


public final class KeyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders groups by their label fields alone. Both arguments must be ItemGroup, otherwise
        // the cast throws.
        return ComparisonsKt.compareValues(((ItemGroup) obj).label, ((ItemGroup) obj2).label);
    }
}
