package app.ui2;

/**
 * Each field wraps a HabitScreenContent entry in an e3.c_2 when the class loads, not a colour
 * value.
 */
public abstract class TertiaryColors {
    public static final e3.c_2 colorError;
    public static final e3.c_2 colorOnError;
    public static final e3.c_2 colorShadow;

    static {
        HabitScreenContent morningMeditationCard = HabitScreenContent.MORNING_MEDITATION_CARD;

        // The int differs per field; keep each one with its entry.
        colorError = new e3.c_2(morningMeditationCard, false, 1408947563);

        HabitScreenContent morningRunLayout = HabitScreenContent.MORNING_RUN_LAYOUT;

        colorOnError = new e3.c_2(morningRunLayout, false, -531048864);

        HabitScreenContent vitaminsLayout = HabitScreenContent.VITAMINS_LAYOUT;

        colorShadow = new e3.c_2(vitaminsLayout, false, 2088295120);
    }
}
