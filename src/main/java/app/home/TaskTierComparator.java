/*
 * Orders DayItems by the ordinal of the task tier derived from each item's key, ascending, so a
 * tier with ordinal 0 sorts before one with ordinal 2, and equal tiers compare as 0.
 */
package app.home;

import kotlin.comparisons.ComparisonsKt;
import build.designand.cyvaro.data.model.dayItem.DayItem;
import build.designand.cyvaro.data.utils.tasks.TrialGuidanceDataKt;

import java.util.Comparator;

public final class TaskTierComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(TrialGuidanceDataKt.taskTier(((DayItem) obj).getKey()).ordinal(), TrialGuidanceDataKt.taskTier(((DayItem) obj2).getKey()).ordinal());
    }
}
