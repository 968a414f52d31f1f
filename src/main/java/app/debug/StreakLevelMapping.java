/*
 * Maps each StreakLevel ordinal to a case number, from 1 for REGULAR through 4 for LEGENDARY, once
 * when the class loads.
 */
package app.debug;

import build.designand.cyvaro.data.model.StreakLevel;

// Ordinal lookup table used by switches over StreakLevel.
public abstract class StreakLevelMapping {
    public static final int[] $SwitchMap$build$designand$cyvaro$data$model$StreakLevel;

    static {
        // Slots for any StreakLevel constant not set below stay 0, which matches no case number.
        int[] iArr = new int[StreakLevel.values().length];
        try {
            iArr[StreakLevel.REGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StreakLevel.GOLDEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StreakLevel.DIAMOND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StreakLevel.LEGENDARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$build$designand$cyvaro$data$model$StreakLevel = iArr;
    }
}
