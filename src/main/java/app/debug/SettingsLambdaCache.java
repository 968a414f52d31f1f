/*
 * Two static composable-lambda holders wrapping the shared minus and plus button contents, created
 * once at class load and reused by every caller.
 */
package app.debug;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsLambdaCache {
    public static final ComposableLambdaImpl lambda$151859347 = new ComposableLambdaImpl(-1712673880, false, DevPanelButtonContent.MinusButton);
    public static final ComposableLambdaImpl lambda$482329439 = new ComposableLambdaImpl(986709521, false, DevPanelButtonContent.PlusButton);
}
