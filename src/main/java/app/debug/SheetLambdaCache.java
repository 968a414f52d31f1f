/*
 * Static ComposableLambdaImpl holders for the sheet's button contents: grid view and list view
 * buttons, two clear variants, and minus and plus text buttons. Each pairs its own fixed key with
 * one shared DevPanelButtonContent instance, with tracked set to false. A field's name does not
 * affect which content it wraps.
 */
package app.debug;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SheetLambdaCache {
    public static final ComposableLambdaImpl lambda$1503660254 = new ComposableLambdaImpl(1741079961, false, DevPanelButtonContent.GridViewButton);
    public static final ComposableLambdaImpl lambda$549605321 = new ComposableLambdaImpl(-1594527344, false, DevPanelButtonContent.ListViewButton);
    public static final ComposableLambdaImpl lambda$2061714766 = new ComposableLambdaImpl(826563864, false, DevPanelButtonContent.ClearButton);
    public static final ComposableLambdaImpl lambda$1996508005 = new ComposableLambdaImpl(1039943739, false, DevPanelButtonContent.ClearAltButton);
    public static final ComposableLambdaImpl lambda$2136193888 = new ComposableLambdaImpl(-1792133492, false, DevPanelButtonContent.MinusTextButton);
    public static final ComposableLambdaImpl lambda$418192331 = new ComposableLambdaImpl(1340284853, false, DevPanelButtonContent.PlusTextButton);
}
