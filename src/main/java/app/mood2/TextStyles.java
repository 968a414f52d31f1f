/*
 * Defines five static ComposableLambdaImpl fields, each wrapping a PreviewScreens lambda with a
 * fixed integer key and tracking off. They are built once, when the class initializes, and every
 * reader gets the same instance.
 */
package app.mood2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TextStyles {
  public static final ComposableLambdaImpl primaryStyle = new ComposableLambdaImpl(610412660, false, PreviewScreens.RecentHabitsScreen);

  public static final ComposableLambdaImpl secondaryStyle = new ComposableLambdaImpl(1870813100, false, PreviewScreens.RecentHabitsRepeatScreen);

  public static final ComposableLambdaImpl tertiaryStyle = new ComposableLambdaImpl(-1531388886, false, PreviewScreens.DeepWorkSemiScreen);

  public static final ComposableLambdaImpl quaternaryStyle = new ComposableLambdaImpl(-100525386, false, PreviewScreens.DeepWorkMindsetScreen);

  public static final ComposableLambdaImpl quinaryStyle = new ComposableLambdaImpl(-1724512005, false, PreviewScreens.RecentEmptySingleScreen);

}
