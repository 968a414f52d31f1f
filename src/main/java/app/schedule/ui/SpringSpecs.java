package app.schedule.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SpringSpecs {
  /**
   * Single shared instance wrapping ScheduleItemLambda, created when the class loads.
   */
  public static final ComposableLambdaImpl defaultSpring =
      new ComposableLambdaImpl(347315568, false, ScheduleItemLambda.INSTANCE);
}
