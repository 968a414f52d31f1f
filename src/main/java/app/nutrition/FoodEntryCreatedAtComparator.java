/*
 * Orders FoodEntry objects by their createdAt strings in plain string order, treating a missing
 * createdAt on either side as an empty string.
 */
package app.nutrition;

import build.designand.cyvaro.data.model.nutrition.FoodEntry;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class FoodEntryCreatedAtComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        String string2;
        String string;
        String string3 = ((FoodEntry) t).getCreatedAt();
        if (string3 == null) {
            string3 = "";
        }
        if ((string2 = ((FoodEntry) t2).getCreatedAt()) != null) {
            string = string2;
            // compareValues on two non-null strings uses String.compareTo, so "b" sorts after "a",
            // and two null timestamps compare as equal.
            return ComparisonsKt.compareValues(string3, string);
        }
        string = "";
        return ComparisonsKt.compareValues(string3, string);
    }
}
