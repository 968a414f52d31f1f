package app.ui2;

/**
 * Three keys over card content, with flag false and distinct ints.
 */
public abstract class ThemeKeysC {

    public static final e3.c_2 keyPrimary = new e3.c_2(HabitScreenContent.TIDE_EMBER_CARDS, false, 530855452);
    public static final e3.c_2 keySecondary = new e3.c_2(HabitScreenContent.VALE_CARD, false, 1855746144);
    public static final e3.c_2 keyTertiary = new e3.c_2(HabitScreenContent.VESPER_TIDE_CARDS, false, 249726942);

}
