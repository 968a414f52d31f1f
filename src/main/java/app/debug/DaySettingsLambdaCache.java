package app.debug;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DaySettingsLambdaCache {
    /**
     * Shared wrappers for the reset-chip and demo-chip content, built once at class load.
     */
    public static final ComposableLambdaImpl lambda$2098646915 = new ComposableLambdaImpl(DevPanelContent.resetContent, false, 1755881891);
    public static final ComposableLambdaImpl lambda$721876542 = new ComposableLambdaImpl(DevPanelContent.demoContent, false, 1285177562);
}
