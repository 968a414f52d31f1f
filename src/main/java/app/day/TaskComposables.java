/*
 * Holds four shared ComposableLambdaImpl instances, each with a fixed int key and a stateless
 * body. Three wrap TaskMoveCallback constants and one wraps TaskHintLambda.INSTANCE.
 */
package app.day;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TaskComposables {
  public static final ComposableLambdaImpl sleepTransition =
      new ComposableLambdaImpl(1513020795, false, TaskMoveCallback.SLEEP_MOVE);
  public static final ComposableLambdaImpl doneTransition =
      new ComposableLambdaImpl(675220543, false, TaskMoveCallback.DONE_MOVE);
  public static final ComposableLambdaImpl todoTransition =
      new ComposableLambdaImpl(-859281843, false, TaskMoveCallback.SLEEP_MOVE_ALT);
  public static final ComposableLambdaImpl defaultTransition =
      new ComposableLambdaImpl(1438297430, false, TaskHintLambda.INSTANCE);
}
