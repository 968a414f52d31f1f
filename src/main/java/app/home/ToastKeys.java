/*
 * Wraps the swipe-left, swipe-right and complete-task TutorialLambda instances (kinds 7, 8 and 9)
 * and two AdvanceLambda instances in ComposableLambda objects with fixed keys, created once at
 * class load.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ToastKeys {
    public static final ComposableLambda swipeLeftKey = new ComposableLambda(TutorialLambda.swipeLeftTutorial, false, 475938093);
    public static final ComposableLambda swipeRightKey = new ComposableLambda(TutorialLambda.swipeRightTutorial, false, 60611276);
    public static final ComposableLambda completionKey = new ComposableLambda(AdvanceLambda.DEFAULT_INSTANCE, false, -304205815);
    public static final ComposableLambda completeTaskKey = new ComposableLambda(TutorialLambda.completeTaskTutorial, false, 969584301);
    public static final ComposableLambda finalStepKey = new ComposableLambda(AdvanceLambda.ALT_INSTANCE, false, 604767210);
}
