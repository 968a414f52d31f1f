package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Eleven shared wrappers, created once when the class loads. What each one renders is decided by
 * the HabitScreenContent entry it wraps, not by the field name. Keep each field paired with its
 * entry when editing, since callers reach the content only through the field.
 */
public abstract class ThemeStyles {
    public static final ComposableLambdaImpl accentColor;
    public static final ComposableLambdaImpl borderColor;
    public static final ComposableLambdaImpl errorColor;
    public static final ComposableLambdaImpl overlayColor;
    public static final ComposableLambdaImpl primaryText;
    public static final ComposableLambdaImpl rippleColor;
    public static final ComposableLambdaImpl secondaryText;
    public static final ComposableLambdaImpl shadowColor;
    public static final ComposableLambdaImpl successColor;
    public static final ComposableLambdaImpl surfaceColor;
    public static final ComposableLambdaImpl warningColor;

    static {
        primaryText = new ComposableLambdaImpl(HabitScreenContent.DISCIPLINE_DIVIDER, false, -263473309);
        secondaryText = new ComposableLambdaImpl(HabitScreenContent.WISDOM_DIVIDER, false, 534744844);
        surfaceColor = new ComposableLambdaImpl(HabitScreenContent.STRENGTH_DIVIDER, false, -502265557);
        accentColor = new ComposableLambdaImpl(HabitScreenContent.CONFIDENCE_DIVIDER, false, -1539275958);
        borderColor = new ComposableLambdaImpl(HabitScreenContent.WAKE_READ_WORKOUT_HABITS, false, 1089091058);
        errorColor = new ComposableLambdaImpl(HabitScreenContent.FOCUS_DIVIDER_SHORT, false, 1926208063);
        successColor = new ComposableLambdaImpl(HabitScreenContent.STRENGTH_DIVIDER_SHORT, false, 1121705206);
        warningColor = new ComposableLambdaImpl(HabitScreenContent.MEDITATE_RUN_HABITS, false, -49152432);
        overlayColor = new ComposableLambdaImpl(HabitScreenContent.WISDOM_DIVIDER_SHORT, false, -2066003583);
        shadowColor = new ComposableLambdaImpl(HabitScreenContent.FOCUS_DIVIDER, false, 1203922680);
        rippleColor = new ComposableLambdaImpl(HabitScreenContent.JOURNAL_DRINK_HABITS, false, 1208786130);
    }
}
