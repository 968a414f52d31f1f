/*
 * Builds, once at class load, a table from Difficulty ordinals to the case numbers 1 to 3 used by
 * switches over that enum.
 */
package app.habit;

import build.designand.cyvaro.data.program.Difficulty;

public abstract class DifficultySwitchMap2 {
    // Maps Difficulty ordinals to switch case indices.
    public static final int[] $SwitchMap$build$designand$cyvaro$data$program$Difficulty;

    static {
        // The array is sized by the runtime enum; any constant not set below, or one whose lookup
        // throws NoSuchFieldError, keeps 0.
        int[] iArr = new int[Difficulty.values().length];
        try {
            iArr[Difficulty.EASY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Difficulty.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Difficulty.HARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$build$designand$cyvaro$data$program$Difficulty = iArr;
    }
}
