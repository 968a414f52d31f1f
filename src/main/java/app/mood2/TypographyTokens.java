/*
 * Creates three untracked composable lambdas once at class load, each under a fixed key.
 * labelStyle wraps BugTagsScreen, titleStyle BillingTagsScreen and bodyStyle NullTagsScreen.
 */
package app.mood2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TypographyTokens {
   public static final ComposableLambdaImpl labelStyle;
   public static final ComposableLambdaImpl titleStyle;
   public static final ComposableLambdaImpl bodyStyle;

   static {
      PreviewScreens bugTagsScreen = PreviewScreens.BugTagsScreen;
      labelStyle = new ComposableLambdaImpl(-1764183264, false, bugTagsScreen);
      PreviewScreens billingTagsScreen = PreviewScreens.BillingTagsScreen;
      titleStyle = new ComposableLambdaImpl(-1473014486, false, billingTagsScreen);
      PreviewScreens nullTagsScreen = PreviewScreens.NullTagsScreen;
      bodyStyle = new ComposableLambdaImpl(328645036, false, nullTagsScreen);
   }
}
