/*
 * Static ComposableLambdaImpl holders for app-bar slots. Each wraps one shared
 * DevPanelButtonContent or DevPanelContent instance with its own fixed integer key and tracked set
 * to false. Call sites reuse one object per slot instead of building a new lambda on each
 * composition.
 */
package app.debug;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AppBarLambdaCache {
    public static final ComposableLambdaImpl lambda$476072275 = new ComposableLambdaImpl(143039155, false, DevPanelButtonContent.RefreshButton);
    public static final ComposableLambdaImpl lambda$915692942 = new ComposableLambdaImpl(2053639786, false, DevPanelButtonContent.DoneButton);
    public static final ComposableLambdaImpl lambda$806559905 = new ComposableLambdaImpl(1777903657, false, DevPanelContent.searchContent);
    public static final ComposableLambdaImpl lambda$1146702079 = new ComposableLambdaImpl(-961107750, false, DevPanelButtonContent.DoneAltButton);
}
