package app.dayplan.ui;

import build.designand.cyvaro.data.model.dayItem.DayItem;
import build.designand.cyvaro.data.utils.tasks.TaskItemPropsKt;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;


/**
 * Case 0 compares DayItems by their rank in getGoalItemKeyOrder. Every other value compares
 * Map.Entry objects by their Double keys.
 */
public final class GoalOrderComparator implements Comparator {
    public final int $switch_field;

    public GoalOrderComparator(int i) {
        this.$switch_field = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.$switch_field) {
            case 0:
                DayItem day_item = (DayItem) obj;
                DayItem day_item2 = (DayItem) obj2;
                Integer num = (Integer) TaskItemPropsKt.getGoalItemKeyOrder().get(day_item.getKey());
                // Keys missing from the order map take 999, so all unlisted items share one rank.
                int intValue = num != null ? num.intValue() : 999;
                Integer num2 = (Integer) TaskItemPropsKt.getGoalItemKeyOrder().get(day_item2.getKey());
                return ComparisonsKt.compareValues(intValue, num2 != null ? num2.intValue() : 999);
            default:
                // Unlike case 0, the second argument is passed to ComparisonsKt.compareValues first.
                return ComparisonsKt.compareValues((Double) ((Map.Entry) obj2).getKey(), (Double) ((Map.Entry) obj).getKey());
        }
    }
}
