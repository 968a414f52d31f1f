package app.debug;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once at class load: shared wrappers for the refresh and done buttons and for the search
 * placeholder text.
 */
public abstract class AppBarLambdaCache {
    public static final ComposableLambdaImpl lambda$476072275 = new ComposableLambdaImpl(DevPanelButtonContent.RefreshButton, false, 143039155);
    public static final ComposableLambdaImpl lambda$915692942 = new ComposableLambdaImpl(DevPanelButtonContent.DoneButton, false, 2053639786);
    public static final ComposableLambdaImpl lambda$806559905 = new ComposableLambdaImpl(DevPanelContent.searchContent, false, 1777903657);
    public static final ComposableLambdaImpl lambda$1146702079 = new ComposableLambdaImpl(DevPanelButtonContent.DoneAltButton, false, -961107750);
}
