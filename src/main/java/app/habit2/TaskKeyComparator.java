/*
 * Orders HabitTask objects by their task key using compareValues, which places null keys before
 * non-null ones.
 */
package app.habit2;

import build.designand.cyvaro.data.program.HabitTask;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class TaskKeyComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((HabitTask) a).getTaskKey(), ((HabitTask) b).getTaskKey());
    }
}
