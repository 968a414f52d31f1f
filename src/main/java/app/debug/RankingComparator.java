/*
 * Comparator with two orderings picked by $r8$classId. Id 0 sorts ExperimentDefinition objects by
 * key in ascending order. Any other id sorts Map.Entry objects with Integer values from largest to
 * smallest.
 */
package app.debug;

import app.analytics5.ExperimentDefinition;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class RankingComparator implements Comparator {
    public final int $r8$classId;

    public RankingComparator(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.$r8$classId) {
            case 0:
                // compareValues orders a null key before any non-null key.
                return ComparisonsKt.compareValues(((ExperimentDefinition) first).key, ((ExperimentDefinition) second).key);
            default:
                // Descending by entry value.
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) second).getValue(), (Integer) ((Map.Entry) first).getValue());
        }
    }
}
