/*
 * Three shared ComposableLambdaImpl holders, built once at class load. Each pairs its own fixed
 * key and tracking off with one PreviewScreen penalty-rules preview block. Only the static fields
 * are read.
 */
package app.books;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BannerTokens {
    public static final ComposableLambdaImpl primary = new ComposableLambdaImpl(-1879616387, false, PreviewScreen.PenaltyRulesPreviewSemi);
    public static final ComposableLambdaImpl secondary = new ComposableLambdaImpl(-230812873, false, PreviewScreen.PenaltyRulesPreviewBrutalist);
    public static final ComposableLambdaImpl tertiary = new ComposableLambdaImpl(-1194726138, false, PreviewScreen.PenaltyRulesPreviewCompact);
}
