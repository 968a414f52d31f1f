package app.debug;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once at class load, each around one shared DevPanelButtonContent instance, so callers
 * reuse the same object.
 */
public abstract class CardLambdaCache {
    public static final ComposableLambdaImpl lambda$879376668 = new ComposableLambdaImpl(DevPanelButtonContent.ApplyButton, false, -1415900824);
    public static final ComposableLambdaImpl lambda$1788807240 = new ComposableLambdaImpl(DevPanelButtonContent.UnlockRewardsButton, false, 182917572);
    public static final ComposableLambdaImpl lambda$1714930911 = new ComposableLambdaImpl(DevPanelButtonContent.ResetEverythingButton, false, 927060667);
}
