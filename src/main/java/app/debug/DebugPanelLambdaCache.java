package app.debug;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once at class load. Each wrapper shares one function instance, mixing
 * DevPanelButtonContent buttons with the custom- and integer-value labels of DevPanelContent.
 */
public abstract class DebugPanelLambdaCache {
    public static final ComposableLambdaImpl lambda$1174205112 = new ComposableLambdaImpl(DevPanelButtonContent.RefreshConfigButton, false, -718271333);
    public static final ComposableLambdaImpl lambda$615100067 = new ComposableLambdaImpl(DevPanelContent.customValueContent, false, -1080952926);
    public static final ComposableLambdaImpl lambda$501737405 = new ComposableLambdaImpl(DevPanelContent.integerValueContent, false, -534560285);
    public static final ComposableLambdaImpl lambda$1707597193 = new ComposableLambdaImpl(DevPanelButtonContent.RemoveOverrideButton, false, 415772737);
    public static final ComposableLambdaImpl lambda$595208312 = new ComposableLambdaImpl(DevPanelButtonContent.CancelButton, false, 1733238012);
}
