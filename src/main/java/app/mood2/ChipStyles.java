package app.mood2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Three shared constants, each tying a ScreenContentLambda entry to false and a fixed int.
 */
public abstract class ChipStyles {
  public static final ComposableLambdaImpl primaryStyle = new ComposableLambdaImpl(247483234, false, ScreenContentLambda.CustomChipPreview);
  public static final ComposableLambdaImpl secondaryStyle = new ComposableLambdaImpl(-1637804700, false, ScreenContentLambda.DistanceChipPreview);

  public static final ComposableLambdaImpl tertiaryStyle = new ComposableLambdaImpl(234103714, false, ScreenContentLambda.LightFlatPreview);

}
