package app.debug;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once at class load. The six wrappers cover the grid and list toggles, the two clear
 * buttons, and the minus and plus text buttons, each around one shared instance.
 */
public abstract class SheetLambdaCache {
    public static final ComposableLambdaImpl lambda$1503660254 = new ComposableLambdaImpl(DevPanelButtonContent.GridViewButton, false, 1741079961);
    public static final ComposableLambdaImpl lambda$549605321 = new ComposableLambdaImpl(DevPanelButtonContent.ListViewButton, false, -1594527344);
    public static final ComposableLambdaImpl lambda$2061714766 = new ComposableLambdaImpl(DevPanelButtonContent.ClearButton, false, 826563864);
    public static final ComposableLambdaImpl lambda$1996508005 = new ComposableLambdaImpl(DevPanelButtonContent.ClearAltButton, false, 1039943739);
    public static final ComposableLambdaImpl lambda$2136193888 = new ComposableLambdaImpl(DevPanelButtonContent.MinusTextButton, false, -1792133492);
    public static final ComposableLambdaImpl lambda$418192331 = new ComposableLambdaImpl(DevPanelButtonContent.PlusTextButton, false, 1340284853);
}
