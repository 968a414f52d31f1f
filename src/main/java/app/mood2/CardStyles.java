package app.mood2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Three shared constants, each tying a ScreenContentLambda entry to false and a fixed int.
 */
public abstract class CardStyles {
  public static final ComposableLambdaImpl primaryStyle = new ComposableLambdaImpl(87582594, false, ScreenContentLambda.PeakSteadyPreview);

  public static final ComposableLambdaImpl secondaryStyle = new ComposableLambdaImpl(233791206, false, ScreenContentLambda.UnitSelectorPreview);

  public static final ComposableLambdaImpl tertiaryStyle = new ComposableLambdaImpl(356935780, false, ScreenContentLambda.WeekSelectorPreview);

}
