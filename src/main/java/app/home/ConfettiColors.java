/*
 * Holds four fixed confetti colors as packed Compose color values, built once when the class
 * loads, plus an index constant equal to zero.
 */
package app.home;

import androidx.compose.ui.graphics.ColorKt;


public abstract class ConfettiColors {
    public static final int INDEX_ZERO;
    public static final long PALETTE_FOUR;
    public static final long PALETTE_ONE;
    public static final long PALETTE_THREE;
    public static final long PALETTE_TWO;

    static {
        INDEX_ZERO = 0;
        PALETTE_ONE = ColorKt.Color(4281652121L);
        PALETTE_TWO = ColorKt.Color(4284524026L);
        PALETTE_THREE = ColorKt.Color(4289170426L);
        PALETTE_FOUR = ColorKt.Color(4294210230L);
    }
}
