/*
 * Builds seven ComposableLambdaImpl instances once, in the static initializer, and exposes them as
 * static fields. Each wraps a PreviewScreen constant under a distinct fixed key, with tracking set
 * to false. The field names and the samples they wrap are paired only by this order of
 * assignments.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TextStyles {
    public static final ComposableLambdaImpl body;
    public static final ComposableLambdaImpl caption;
    public static final ComposableLambdaImpl footnote;
    public static final ComposableLambdaImpl heading;
    public static final ComposableLambdaImpl label;
    public static final ComposableLambdaImpl overline;
    public static final ComposableLambdaImpl subheading;

    static {
        // Reading PreviewScreen.tipSample triggers PreviewScreen's class initialization before the
        // first wrapper is created.
        PreviewScreen tipSample = PreviewScreen.tipSample;
        heading = new ComposableLambdaImpl(178239164, false, tipSample);
        PreviewScreen newCardsRefreshSample = PreviewScreen.newCardsRefreshSample;
        subheading = new ComposableLambdaImpl(-441784970, false, newCardsRefreshSample);
        PreviewScreen accentIconSample = PreviewScreen.accentIconSample;
        body = new ComposableLambdaImpl(-1248776758, false, accentIconSample);
        PreviewScreen brutalistTitleSample = PreviewScreen.brutalistTitleSample;
        caption = new ComposableLambdaImpl(488518352, false, brutalistTitleSample);
        PreviewScreen brutalistTitleAccentSample = PreviewScreen.brutalistTitleAccentSample;
        label = new ComposableLambdaImpl(-990322228, false, brutalistTitleAccentSample);
        PreviewScreen weightedRowSample = PreviewScreen.weightedRowSample;
        overline = new ComposableLambdaImpl(1800996099, false, weightedRowSample);
        PreviewScreen weightedRowEmberSample = PreviewScreen.weightedRowEmberSample;
        footnote = new ComposableLambdaImpl(1263766098, false, weightedRowEmberSample);
    }
}
