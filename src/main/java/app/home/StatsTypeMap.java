/*
 * Provides a lookup array, sized to the number of StatsCategory constants, for a switch over
 * categories. It is filled once when the class loads with case numbers 1 to 5.
 */
package app.home;

import stats.StatsCategory;

public abstract class StatsTypeMap {
    public static final int[] $SwitchMap$stats$StatsCategory;

    static {
        // Each entry is written inside its own try that swallows NoSuchFieldError. A failing entry
        // therefore leaves its slot at zero instead of stopping class loading.
        int[] map = new int[StatsCategory.values().length];
        try {
            StatsCategory category = StatsCategory.OVERALL;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StatsCategory category = StatsCategory.OVERALL;
            map[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StatsCategory category = StatsCategory.OVERALL;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            StatsCategory category = StatsCategory.OVERALL;
            map[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            StatsCategory category = StatsCategory.OVERALL;
            map[3] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$stats$StatsCategory = map;
    }
}
