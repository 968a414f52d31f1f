package app.debug;

import app.analytics5.ExperimentDefinition;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class RankingComparator implements Comparator {
    public final int $r8$classId;

    public RankingComparator(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // Sorts ascending by key. compareValues orders a null key before any non-null one.
                return ComparisonsKt.compareValues(((ExperimentDefinition) obj).key, ((ExperimentDefinition) obj2).key);
            // The arguments are swapped to sort descending, so entries with values 3 and 5 put 5
            // first. A null value sorts last.
            default:
                // Descending by entry value.
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
        }
    }
}
