/*
 * Three program-card preview blocks from PreviewScreen wrapped in ComposableLambdaImpl holders,
 * each created once at class load with a distinct fixed key and tracking off.
 */
package app.books;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconTokens {
    public static final ComposableLambdaImpl primary = new ComposableLambdaImpl(296557710, false, PreviewScreen.ProgramCardsPreview);
    public static final ComposableLambdaImpl secondary = new ComposableLambdaImpl(2081233070, false, PreviewScreen.ProgramCardsPreviewB);
    public static final ComposableLambdaImpl tertiary = new ComposableLambdaImpl(605815596, false, PreviewScreen.ProgramCardsPreviewC);
}
