/*
 * Holds one shared composable lambda wrapping ScreenContentLambda.EmptyBox, created once during
 * class initialization under a fixed key.
 */
package app.mood2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsFlagHolder {
    public static final ComposableLambdaImpl emptyBox;

    static {
        ScreenContentLambda screenContentLambda = ScreenContentLambda.EmptyBox;
        emptyBox = new ComposableLambdaImpl(-648924593, false, screenContentLambda);
    }
}
