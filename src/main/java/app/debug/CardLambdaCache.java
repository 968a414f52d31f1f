/*
 * Static ComposableLambdaImpl holders for the apply, unlock-rewards and reset-everything button
 * contents. Each is built once at class load with a fixed key and tracked set to false, and every
 * caller shares it.
 */
package app.debug;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CardLambdaCache {
    public static final ComposableLambdaImpl lambda$879376668 = new ComposableLambdaImpl(-1415900824, false, DevPanelButtonContent.ApplyButton);
    public static final ComposableLambdaImpl lambda$1788807240 = new ComposableLambdaImpl(182917572, false, DevPanelButtonContent.UnlockRewardsButton);
    public static final ComposableLambdaImpl lambda$1714930911 = new ComposableLambdaImpl(927060667, false, DevPanelButtonContent.ResetEverythingButton);
}
