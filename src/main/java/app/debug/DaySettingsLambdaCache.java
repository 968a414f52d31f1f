/*
 * Two static composable-lambda holders wrapping the shared reset-chip and demo-chip rows of
 * DevPanelContent, created once at class load.
 */
package app.debug;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DaySettingsLambdaCache {
    public static final ComposableLambdaImpl lambda$2098646915 = new ComposableLambdaImpl(1755881891, false, DevPanelContent.resetContent);
    public static final ComposableLambdaImpl lambda$721876542 = new ComposableLambdaImpl(1285177562, false, DevPanelContent.demoContent);
}
