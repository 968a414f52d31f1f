package app.habit;

import build.designand.cyvaro.data.program.HabitTask;

import java.util.Comparator;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class HabitTaskComparator implements Comparator {
    public final int sortMode;

    public HabitTaskComparator(int sortMode) {
        this.sortMode = sortMode;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        // Mode 0 orders HabitTask items by task key. Other modes cast to Pair and compare V as
        // Integer, so wrong element types throw ClassCastException.
        int sortMode = this.sortMode;
        if (sortMode == 0) {
            return ComparisonsKt.compareValues(((HabitTask) a).getTaskKey(), ((HabitTask) b).getTaskKey());
        }
        return ComparisonsKt.compareValues((Integer) ((Pair) a).getSecond(), (Integer) ((Pair) b).getSecond());
    }
}
