package app.mood2;

public abstract class IconComposables {
   public static final e3.c_2 japanFlagTiles;

   static {
      // Created once when the class loads from the JapanFlagTiles entry.
      ScreenContentLambda japanFlagTilesScreen = ScreenContentLambda.JapanFlagTiles;
      japanFlagTiles = new e3.c_2(japanFlagTilesScreen, false, -1159000292);
   }
}
