/*
 * Holds four ComposableLambdaImpl singletons built at class initialization from
 * ScreenContentLambda previews. Each uses its own integer key and passes false, so the lambda is
 * not tracked.
 */
package app.mood2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ToggleStyles {
  public static final ComposableLambdaImpl primaryStyle = new ComposableLambdaImpl(2064106550, false, ScreenContentLambda.DailyGoalPreview);
  public static final ComposableLambdaImpl secondaryStyle = new ComposableLambdaImpl(-1312290569, false, ScreenContentLambda.AgeChipPreview);

  public static final ComposableLambdaImpl tertiaryStyle = new ComposableLambdaImpl(-566936749, false, ScreenContentLambda.EntryChipPreview);

  public static final ComposableLambdaImpl quaternaryStyle = new ComposableLambdaImpl(-1476259377, false, ScreenContentLambda.TimeChipPreview);
}
