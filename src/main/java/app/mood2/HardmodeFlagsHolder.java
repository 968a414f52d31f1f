package app.mood2;

import app.composable.ComposableHolder;

/**
 * Each holder is built once, when the class loads, and shared afterwards. Every holder gets its
 * own lambda and its own integer.
 */
public abstract class HardmodeFlagsHolder {
    public static final ComposableHolder japanTilesPreview;
    public static final ComposableHolder usFlagTiles;
    public static final ComposableHolder gbFlagTiles;

    static {
        ScreenContentLambda screenContentLambda = ScreenContentLambda.JapanTilesPreview;
        japanTilesPreview = new ComposableHolder(screenContentLambda, false, 1961924738);
        ScreenContentLambda screenContentLambda2 = ScreenContentLambda.UsFlagTiles;
        usFlagTiles = new ComposableHolder(screenContentLambda2, false, 720892238);
        ScreenContentLambda screenContentLambda3 = ScreenContentLambda.GbFlagTiles;
        gbFlagTiles = new ComposableHolder(screenContentLambda3, false, 1895214156);
    }
}
