/*
 * Static ComposableLambdaImpl holders for debug-panel slots: the refresh-config, remove-override
 * and cancel button contents, plus the "Custom value" and "Integer value" labels from
 * DevPanelContent. Each is created once at class load with a fixed key and tracked set to false,
 * and every caller shares it.
 */
package app.debug;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DebugPanelLambdaCache {
    public static final ComposableLambdaImpl lambda$1174205112 = new ComposableLambdaImpl(-718271333, false, DevPanelButtonContent.RefreshConfigButton);
    public static final ComposableLambdaImpl lambda$615100067 = new ComposableLambdaImpl(-1080952926, false, DevPanelContent.customValueContent);
    public static final ComposableLambdaImpl lambda$501737405 = new ComposableLambdaImpl(-534560285, false, DevPanelContent.integerValueContent);
    public static final ComposableLambdaImpl lambda$1707597193 = new ComposableLambdaImpl(415772737, false, DevPanelButtonContent.RemoveOverrideButton);
    public static final ComposableLambdaImpl lambda$595208312 = new ComposableLambdaImpl(1733238012, false, DevPanelButtonContent.CancelButton);
}
