package app.schedule;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Despite the names, each field is a composable lambda wrapping a DayPickerComposables or
 * TaskMenuComposables entry, built once at class initialization.
 */
public abstract class ColorPresets {

    /**
     * The int given to each ComposableLambdaImpl is its key. Keep each key fixed and distinct,
     * since composition matches groups by it.
     */
    public static final ComposableLambdaImpl accentColor =
            new ComposableLambdaImpl(DayPickerComposables.mediumSpacerItem, false, 601778814);
    public static final ComposableLambdaImpl borderColor =
            new ComposableLambdaImpl(DayPickerComposables.cancelDialogButton, false, 130766414);
    public static final ComposableLambdaImpl defaultColor =
            new ComposableLambdaImpl(DayPickerComposables.smallSpacerItem, false, 1538514055);
    public static final ComposableLambdaImpl dividerColor =
            new ComposableLambdaImpl(DayPickerComposables.allDaysDialogButton, false, 1993387985);
    public static final ComposableLambdaImpl highlightColor =
            new ComposableLambdaImpl(DayPickerComposables.screenHeightSpacerItem, false, 1780166628);
    public static final ComposableLambdaImpl iconColor =
            new ComposableLambdaImpl(DayPickerComposables.cancelButtonItem, false, -1443650953);
    public static final ComposableLambdaImpl mutedColor =
            new ComposableLambdaImpl(DayPickerComposables.allDaysButton, false, 1734341160);
    public static final ComposableLambdaImpl overlayColor =
            new ComposableLambdaImpl(TaskMenuComposables.applyToAllDaysDialog, false, -2059224209);
    public static final ComposableLambdaImpl secondaryColor =
            new ComposableLambdaImpl(DayPickerComposables.largeSpacerItem, false, 982360798);
    public static final ComposableLambdaImpl shadowColor =
            new ComposableLambdaImpl(DayPickerComposables.justTodayDialogButton, false, 254427781);
    public static final ComposableLambdaImpl textColor =
            new ComposableLambdaImpl(DayPickerComposables.justTodayButton, false, 1430805742);
}
