package app.actions;

import build.designand.cyvaro.data.program.Program;

import java.util.Comparator;
import java.util.Map;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlinx.datetime.Instant;

public final class ProgramDateComparator implements Comparator {
    public final int mode;

    /**
     * @param mode 0 compares programs by end date, falling back to the start date; any other value
     *     compares map entries by the first component of their value. Both compare in reverse order.
     */
    public ProgramDateComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (mode == 0) {
            // The end date is used when present, and the start date only when the end date is
            // null. A program with neither passes null on to the comparison.
            Program programB = ((Program) b);
            Instant dateB = programB.getEndDate();
            if (dateB == null) {
                dateB = programB.getStartDate();
            }
            Program programA = ((Program) a);
            Instant dateA = programA.getEndDate();
            if (dateA == null) {
                dateA = programA.getStartDate();
            }
            return ComparisonsKt.compareValues(dateB, dateA);
        }
        return ComparisonsKt.compareValues(
                (Integer) ((Pair) ((Map.Entry) b).getValue()).getFirst(),
                (Integer) ((Pair) ((Map.Entry) a).getValue()).getFirst());
    }

}
