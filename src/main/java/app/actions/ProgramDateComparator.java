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
            Program p1 = ((Program) b);
            Instant first = p1.getEndDate();
            if (first == null) {
                first = p1.getStartDate();
            }
            Program p2 = ((Program) a);
            Instant second = p2.getEndDate();
            if (second == null) {
                second = p2.getStartDate();
            }
            return ComparisonsKt.compareValues(first, second);
        }
        return ComparisonsKt.compareValues(
                (Integer) ((Pair) ((Map.Entry) b).getValue()).getFirst(),
                (Integer) ((Pair) ((Map.Entry) a).getValue()).getFirst());
    }

}
