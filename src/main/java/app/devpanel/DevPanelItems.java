/*
 * Wraps BlockCategory.third and BlockCategory.fourth as composable lambdas, each under its own
 * fixed key.
 */
package app.devpanel;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DevPanelItems {
    public static final ComposableLambdaImpl firstSetting = new ComposableLambdaImpl(-661233218, false, BlockCategory.third);
    public static final ComposableLambdaImpl secondSetting = new ComposableLambdaImpl(-336373977, false, BlockCategory.fourth);
}
