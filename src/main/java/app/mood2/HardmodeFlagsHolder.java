/*
 * Holds three shared composable lambdas, each wrapping a ScreenContentLambda constant. They are
 * built once when the class is first initialized and then reused by every reader.
 */
package app.mood2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HardmodeFlagsHolder {
    public static final ComposableLambdaImpl japanTilesPreview;
    public static final ComposableLambdaImpl usFlagTiles;
    public static final ComposableLambdaImpl gbFlagTiles;

    static {
        ScreenContentLambda screenContentLambda = ScreenContentLambda.JapanTilesPreview;
        // Each wrapper gets its own fixed integer key and false for the tracked flag.
        japanTilesPreview = new ComposableLambdaImpl(1961924738, false, screenContentLambda);
        ScreenContentLambda screenContentLambda2 = ScreenContentLambda.UsFlagTiles;
        usFlagTiles = new ComposableLambdaImpl(720892238, false, screenContentLambda2);
        ScreenContentLambda screenContentLambda3 = ScreenContentLambda.GbFlagTiles;
        gbFlagTiles = new ComposableLambdaImpl(1895214156, false, screenContentLambda3);
    }
}
