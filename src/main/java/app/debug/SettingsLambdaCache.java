package app.debug;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsLambdaCache {
    /**
     * Built once at class load, so the minus and plus buttons reuse shared wrappers.
     */
    public static final ComposableLambdaImpl lambda$151859347 = new ComposableLambdaImpl(DevPanelButtonContent.MinusButton, false, -1712673880);
    public static final ComposableLambdaImpl lambda$482329439 = new ComposableLambdaImpl(DevPanelButtonContent.PlusButton, false, 986709521);
}
