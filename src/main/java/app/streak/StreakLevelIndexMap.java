/*
 * Builds, once at class load, an int array indexed by StreakLevel ordinal. It gives 1 to 4 for
 * REGULAR, GOLDEN, DIAMOND and LEGENDARY, so a switch can branch on these small fixed numbers.
 */
package app.streak;

import build.designand.cyvaro.data.model.StreakLevel;

// Switch table mapping StreakLevel ordinals to case indices.
public abstract class StreakLevelIndexMap {
    public static final int[] $SwitchMap$build$designand$cyvaro$data$model$StreakLevel;

    static {
        // Sized from values().length, so every ordinal is a valid index; an ordinal not assigned
        // below stays 0.
        int[] ordinals = new int[StreakLevel.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time leaves
        // only that entry at 0.
        try {
            ordinals[StreakLevel.REGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StreakLevel.GOLDEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StreakLevel.DIAMOND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StreakLevel.LEGENDARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$build$designand$cyvaro$data$model$StreakLevel = ordinals;
    }
}
