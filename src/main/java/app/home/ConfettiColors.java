package app.home;

import graphics.ShapeDefaults;

/**
 * Fixed confetti palette, converted from ARGB values once when the class loads.
 */
public abstract class ConfettiColors {
    public static final int INDEX_ZERO;
    public static final long PALETTE_FOUR;
    public static final long PALETTE_ONE;
    public static final long PALETTE_THREE;
    public static final long PALETTE_TWO;

    static {
        INDEX_ZERO = 0;
        PALETTE_ONE = ShapeDefaults.fromArgb(4281652121L);
        PALETTE_TWO = ShapeDefaults.fromArgb(4284524026L);
        PALETTE_THREE = ShapeDefaults.fromArgb(4289170426L);
        PALETTE_FOUR = ShapeDefaults.fromArgb(4294210230L);
    }
}
