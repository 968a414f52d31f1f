/*
 * Collects three static ComposableLambdaImpl wrappers, one around a ScreenContentLambda preview
 * and two around PreviewScreens lambdas, each keyed by a fixed integer and untracked.
 */
package app.mood2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SliderStyles {
  public static final ComposableLambdaImpl primaryStyle = new ComposableLambdaImpl(-1647589492, false, ScreenContentLambda.SemiUnitSelectorPreview);

  public static final ComposableLambdaImpl secondaryStyle = new ComposableLambdaImpl(-658403350, false, PreviewScreens.SearchSemiScreen);

  public static final ComposableLambdaImpl tertiaryStyle = new ComposableLambdaImpl(450020844, false, PreviewScreens.SearchBrutalistScreen);

}
