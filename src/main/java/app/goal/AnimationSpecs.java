/*
 * Holds four static composable-lambda wrappers, each built once when the class loads around one
 * TaskActionComposables content.
 */
package app.goal;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Composable lambda holders wrapping the task action contents.
 */
public abstract class AnimationSpecs {
    public static final ComposableLambdaImpl fastSpec;
    public static final ComposableLambdaImpl mediumSpec;
    public static final ComposableLambdaImpl slowSpec;
    public static final ComposableLambdaImpl bounceSpec;



    static {
        TaskActionComposables edit2 = TaskActionComposables.dayOneTaskContent;
        fastSpec = new ComposableLambdaImpl(984375483, false, edit2);

        TaskActionComposables edit = TaskActionComposables.snoozeTaskContent;
        mediumSpec = new ComposableLambdaImpl(54484551, false, edit);

        TaskActionComposables edit6 = TaskActionComposables.editTaskContent;
        slowSpec = new ComposableLambdaImpl(-491566992, false, edit6);

        TaskActionComposables edit7 = TaskActionComposables.deleteTaskContent;
        bounceSpec = new ComposableLambdaImpl(-1593850737, false, edit7);
    }
}
