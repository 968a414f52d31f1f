package app.ui2;

/**
 * Each field wraps a HabitScreenContent entry in an e3.c_2 when the class loads, not a colour
 * value.
 */
public abstract class ErrorColors {
    public static final e3.c_2 colorErrorContainer;
    public static final e3.c_2 colorOnErrorContainer;
    public static final e3.c_2 colorInverseSurface;

    static {
        HabitScreenContent spacerLayout = HabitScreenContent.SPACER_LAYOUT;

        // The int differs per field; keep each one with its entry.
        colorErrorContainer = new e3.c_2(spacerLayout, false, -1884681220);

        HabitScreenContent weightedLayout = HabitScreenContent.WEIGHTED_LAYOUT;

        colorOnErrorContainer = new e3.c_2(weightedLayout, false, -205920579);

        HabitScreenContent fallbackLayout = HabitScreenContent.FALLBACK_LAYOUT;

        colorInverseSurface = new e3.c_2(fallbackLayout, false, 95371348);
    }
}
