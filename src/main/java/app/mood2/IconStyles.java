/*
 * Provides five static ComposableLambdaImpl objects, each wrapping one PreviewScreens lambda under
 * a fixed integer key with the tracked flag set to false. The fields are created once, at class
 * initialization, and every reader shares the same instances.
 */
package app.mood2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconStyles {
  public static final ComposableLambdaImpl primaryStyle = new ComposableLambdaImpl(892147153, false, PreviewScreens.EmailEnvelopeIconScreen);

  public static final ComposableLambdaImpl secondaryStyle = new ComposableLambdaImpl(1410293000, false, PreviewScreens.NameEmailFieldsScreen);

  public static final ComposableLambdaImpl tertiaryStyle = new ComposableLambdaImpl(2077430808, false, PreviewScreens.SearchIconEmojiScreen);

  public static final ComposableLambdaImpl quaternaryStyle = new ComposableLambdaImpl(1246837034, false, PreviewScreens.SearchTasksNoteScreen);

  public static final ComposableLambdaImpl quinaryStyle = new ComposableLambdaImpl(1854211500, false, PreviewScreens.LightThemeInputScreen);

}
