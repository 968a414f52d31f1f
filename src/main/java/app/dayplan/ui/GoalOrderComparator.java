/*
 * Comparator with two orderings picked by $switch_field. A value of 0 sorts DayItems by each key's
 * rank in the goal key order map; any other value sorts Map.Entry objects by their Double keys
 * from largest to smallest.
 */
package app.dayplan.ui;

import build.designand.cyvaro.data.model.dayItem.DayItem;
import build.designand.cyvaro.data.utils.tasks.TaskItemPropsKt;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;


public final class GoalOrderComparator implements Comparator {
    public final int $switch_field;

    public GoalOrderComparator(int switchField) {
        this.$switch_field = switchField;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.$switch_field) {
            case 0:
                DayItem firstItem = (DayItem) first;
                DayItem secondItem = (DayItem) second;
                Integer firstOrder = (Integer) TaskItemPropsKt.getGoalItemKeyOrder().get(firstItem.getKey());
                // A key missing from the map ranks 999, so it sorts after the listed keys. For
                // ranks 2 and missing, the result is compareValues(2, 999), which is negative, and
                // two missing keys compare equal.
                int firstRank = firstOrder != null ? firstOrder.intValue() : 999;
                Integer secondOrder = (Integer) TaskItemPropsKt.getGoalItemKeyOrder().get(secondItem.getKey());
                return ComparisonsKt.compareValues(firstRank, secondOrder != null ? secondOrder.intValue() : 999);
            default:
                // Unlike case 0, the second argument is passed to ComparisonsKt.compareValues first.
                return ComparisonsKt.compareValues((Double) ((Map.Entry) second).getKey(), (Double) ((Map.Entry) first).getKey());
        }
    }
}
