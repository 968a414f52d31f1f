/*
 * Builds a table indexed by StreakLevel ordinal, once at class load, that maps REGULAR, GOLDEN,
 * DIAMOND and LEGENDARY to 1 through 4.
 */
package app.ui.streak;

import build.designand.cyvaro.data.model.StreakLevel;

// Switch table from StreakLevel ordinals to case labels
public abstract class StreakLevelMapping {
    public static final int[] $SwitchMap$build$designand$cyvaro$data$model$StreakLevel;

    static {
        // Each store sits in its own try, so a constant that raises NoSuchFieldError is skipped
        // and keeps 0 while the others still get their labels; any other StreakLevel constant also
        // stays 0.
        int[] mapping = new int[StreakLevel.values().length];
        try {
            mapping[StreakLevel.REGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StreakLevel.GOLDEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StreakLevel.DIAMOND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StreakLevel.LEGENDARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$build$designand$cyvaro$data$model$StreakLevel = mapping;
    }
}
