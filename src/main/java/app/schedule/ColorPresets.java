/*
 * Holds eleven shared composable blocks, each wrapped in a ComposableLambdaImpl with a fixed key
 * and tracking turned off. Ten wrap items from DayPickerComposables and one wraps a
 * TaskMenuComposables dialog. Every instance is built once when the class initializes, so all
 * readers share the same object.
 */
package app.schedule;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Abstract and made only of static fields, so it works purely as a holder and cannot be
 * instantiated directly.
 */
public abstract class ColorPresets {

    /**
     * Each value here is a composable block, not a color value; this one wraps
     * DayPickerComposables.mediumSpacerItem.
     */
    public static final ComposableLambdaImpl accentColor =
            new ComposableLambdaImpl(601778814, false, DayPickerComposables.mediumSpacerItem);
    public static final ComposableLambdaImpl borderColor =
            new ComposableLambdaImpl(130766414, false, DayPickerComposables.cancelDialogButton);
    public static final ComposableLambdaImpl defaultColor =
            new ComposableLambdaImpl(1538514055, false, DayPickerComposables.smallSpacerItem);
    public static final ComposableLambdaImpl dividerColor =
            new ComposableLambdaImpl(1993387985, false, DayPickerComposables.allDaysDialogButton);
    public static final ComposableLambdaImpl highlightColor =
            new ComposableLambdaImpl(1780166628, false, DayPickerComposables.screenHeightSpacerItem);
    public static final ComposableLambdaImpl iconColor =
            new ComposableLambdaImpl(-1443650953, false, DayPickerComposables.cancelButtonItem);
    public static final ComposableLambdaImpl mutedColor =
            new ComposableLambdaImpl(1734341160, false, DayPickerComposables.allDaysButton);
    /**
     * This is the only entry taken from TaskMenuComposables rather than DayPickerComposables; it
     * wraps the apply-to-all-days dialog block.
     */
    public static final ComposableLambdaImpl overlayColor =
            new ComposableLambdaImpl(-2059224209, false, TaskMenuComposables.applyToAllDaysDialog);
    public static final ComposableLambdaImpl secondaryColor =
            new ComposableLambdaImpl(982360798, false, DayPickerComposables.largeSpacerItem);
    public static final ComposableLambdaImpl shadowColor =
            new ComposableLambdaImpl(254427781, false, DayPickerComposables.justTodayDialogButton);
    public static final ComposableLambdaImpl textColor =
            new ComposableLambdaImpl(1430805742, false, DayPickerComposables.justTodayButton);
}
