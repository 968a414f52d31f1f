/*
 * Comparator whose mode picks what it orders. Modes 0 and 1 both sort FoodEntry objects by their
 * createdAt string, oldest string first, in the same way. Any other mode sorts Program objects by
 * start date, latest first. The casts throw ClassCastException if the elements don't match the
 * mode.
 */
package app.progress;

import build.designand.cyvaro.data.model.nutrition.FoodEntry;
import build.designand.cyvaro.data.program.Program;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ChronologicalComparator implements Comparator {
    public final int mode;

    public ChronologicalComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (this.mode) {
            case 0:
                FoodEntry a = (FoodEntry) obj1;
                FoodEntry b = (FoodEntry) obj2;
                String timeA = a.getCreatedAt();
                // A missing timestamp becomes the empty string, which sorts before every non-empty
                // one, so entries without createdAt come first.
                if (timeA == null) timeA = "";
                String timeB = b.getCreatedAt();
                if (timeB == null) timeB = "";
                // Strings compare lexicographically, so the order follows time only while every
                // timestamp has the same format.
                return ComparisonsKt.compareValues(timeA, timeB);

            case 1:
                FoodEntry e1 = (FoodEntry) obj1;
                FoodEntry e2 = (FoodEntry) obj2;
                String t1 = e1.getCreatedAt();
                if (t1 == null) t1 = "";
                String t2 = e2.getCreatedAt();
                if (t2 == null) t2 = "";
                return ComparisonsKt.compareValues(t1, t2);

            default:
                Program p1 = (Program) obj1;
                Program p2 = (Program) obj2;
                // The arguments are swapped to sort in descending order; compareValues ranks null
                // lowest, so a null start date ends up last.
                return ComparisonsKt.compareValues(p2.getStartDate(), p1.getStartDate());
        }
    }
}
