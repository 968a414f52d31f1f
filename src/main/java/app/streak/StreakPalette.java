package app.streak;

// Composable lambda holders, each bound to its compose group key.
public abstract class StreakPalette {

    /**
     * Wraps BAR under a fixed key; increaseIcon does the same for INCREASE_ICON.
     */
    public static final e3.c_2 bar = new e3.c_2(StreakIconLambda.BAR, false, 604882242);

    public static final e3.c_2 increaseIcon = new e3.c_2(StreakIconLambda.INCREASE_ICON, false, -1499805767);
}
