/*
 * Wraps the swipe-left, swipe-right and complete-task TutorialLambda instances (kinds 7, 8 and 9)
 * and two AdvanceLambda instances in ComposableLambda objects with fixed keys, created once at
 * class load.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ToastKeys {
    public static final ComposableLambda swipeLeftKey = new ComposableLambdaImpl(475938093, false, TutorialLambda.swipeLeftTutorial);
    public static final ComposableLambda swipeRightKey = new ComposableLambdaImpl(60611276, false, TutorialLambda.swipeRightTutorial);
    public static final ComposableLambda completionKey = new ComposableLambdaImpl(-304205815, false, AdvanceLambda.DEFAULT_INSTANCE);
    public static final ComposableLambda completeTaskKey = new ComposableLambdaImpl(969584301, false, TutorialLambda.completeTaskTutorial);
    public static final ComposableLambda finalStepKey = new ComposableLambdaImpl(604767210, false, AdvanceLambda.ALT_INSTANCE);
}
