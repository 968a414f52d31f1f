/*
 * Wraps four PreviewScreens button-screen lambdas as static ComposableLambdaImpl values, so they
 * can be referenced as composable content. Each carries its own integer key and is created with
 * tracking disabled.
 */
package app.mood2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HeaderStyles {
  public static final ComposableLambdaImpl primaryStyle = new ComposableLambdaImpl(-1366738987, false, PreviewScreens.EmptyIconButtonScreen);
  public static final ComposableLambdaImpl secondaryStyle = new ComposableLambdaImpl(536829544, false, PreviewScreens.RunButtonScreen);

  public static final ComposableLambdaImpl tertiaryStyle = new ComposableLambdaImpl(1181191398, false, PreviewScreens.MeditateButtonScreen);

  public static final ComposableLambdaImpl quaternaryStyle = new ComposableLambdaImpl(-693041122, false, PreviewScreens.ReadButtonScreen);

}
