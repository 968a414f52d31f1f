/*
 * Holds seven shared composable blocks, each wrapping one TaskMenuComposables content block in a
 * ComposableLambdaImpl with a fixed key and tracking turned off. The blocks cover delete from
 * today, task info, edit, set time, snooze, remove time and reset.
 */
package app.schedule;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Abstract and made only of static fields, used purely as a holder; every value is built once when
 * the class initializes.
 */
public abstract class HuePresets {

    public static final ComposableLambdaImpl accentHue =
            new ComposableLambdaImpl(-1290934514, false, TaskMenuComposables.deleteFromTodayContent);
    public static final ComposableLambdaImpl coolHue =
            new ComposableLambdaImpl(2118557317, false, TaskMenuComposables.taskInfoContent);
    public static final ComposableLambdaImpl neutralHue =
            new ComposableLambdaImpl(-261659665, false, TaskMenuComposables.editTaskContent);
    public static final ComposableLambdaImpl primaryHue =
            new ComposableLambdaImpl(-2041680822, false, TaskMenuComposables.setTimeContent);
    public static final ComposableLambdaImpl secondaryHue =
            new ComposableLambdaImpl(-439527565, false, TaskMenuComposables.snoozeContent);
    public static final ComposableLambdaImpl tertiaryHue =
            new ComposableLambdaImpl(-1468802414, false, TaskMenuComposables.removeTimeContent);
    public static final ComposableLambdaImpl warmHue =
            new ComposableLambdaImpl(1796890033, false, TaskMenuComposables.resetContent);
}
