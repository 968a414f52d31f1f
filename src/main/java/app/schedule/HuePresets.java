package app.schedule;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Despite the names, each field wraps a TaskMenuComposables content lambda, not a hue. The int
 * keys must stay fixed and distinct.
 */
public abstract class HuePresets {

    public static final ComposableLambdaImpl accentHue =
            new ComposableLambdaImpl(TaskMenuComposables.deleteFromTodayContent, false, -1290934514);
    public static final ComposableLambdaImpl coolHue =
            new ComposableLambdaImpl(TaskMenuComposables.taskInfoContent, false, 2118557317);
    public static final ComposableLambdaImpl neutralHue =
            new ComposableLambdaImpl(TaskMenuComposables.editTaskContent, false, -261659665);
    public static final ComposableLambdaImpl primaryHue =
            new ComposableLambdaImpl(TaskMenuComposables.setTimeContent, false, -2041680822);
    public static final ComposableLambdaImpl secondaryHue =
            new ComposableLambdaImpl(TaskMenuComposables.snoozeContent, false, -439527565);
    public static final ComposableLambdaImpl tertiaryHue =
            new ComposableLambdaImpl(TaskMenuComposables.removeTimeContent, false, -1468802414);
    public static final ComposableLambdaImpl warmHue =
            new ComposableLambdaImpl(TaskMenuComposables.resetContent, false, 1796890033);
}
