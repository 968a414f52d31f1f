/*
 * Exposes three static ComposableLambdaImpl wrappers around PreviewScreens lambdas, each created
 * with its own distinct integer key and false for the tracked flag.
 */
package app.mood2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FooterStyles {
  public static final ComposableLambdaImpl primaryStyle = new ComposableLambdaImpl(1734374594, false, PreviewScreens.QuoteFieldsScreen);
  public static final ComposableLambdaImpl secondaryStyle = new ComposableLambdaImpl(1208840122, false, PreviewScreens.DescribeFieldsScreen);

  public static final ComposableLambdaImpl tertiaryStyle = new ComposableLambdaImpl(869845304, false, PreviewScreens.ShortNoteFieldScreen);

}
