/*
 * Lookup table from each Difficulty ordinal to a small case number: EASY gives 1, MEDIUM 2, HARD 3
 * and NO_PROGRESSION 4.
 */
package app.onboarding3;

import build.designand.cyvaro.data.program.Difficulty;

public abstract class DifficultySwitchMap {
    public static final int[] $SwitchMap$build$designand$cyvaro$data$program$Difficulty;

    static {
        int[] nArray = new int[Difficulty.values().length];
        // Each assignment has its own try, so a constant missing at run time only leaves its slot
        // at 0 instead of failing the class setup.
        try {
            nArray[Difficulty.EASY.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[Difficulty.MEDIUM.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[Difficulty.HARD.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[Difficulty.NO_PROGRESSION.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$build$designand$cyvaro$data$program$Difficulty = nArray;
    }
}
