/*
 * Creates, once at class load, a single untracked composable lambda that wraps the JapanFlagTiles
 * constant under a fixed key.
 */
package app.mood2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconComposables {
   public static final ComposableLambdaImpl japanFlagTiles;

   static {
      ScreenContentLambda japanFlagTilesScreen = ScreenContentLambda.JapanFlagTiles;
      japanFlagTiles = new ComposableLambdaImpl(-1159000292, false, japanFlagTilesScreen);
   }
}
