package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Three composable wrappers around preview samples, created once at class load. Each has a
 * distinct fixed integer key.
 */
public abstract class IconStyles2 {
    public static final ComposableLambda iconStyle = new ComposableLambda(PreviewScreen.readProgressSample, false, -765273388);
    public static final ComposableLambda labelStyle = new ComposableLambda(PreviewScreen.nightSummarySample, false, 240737183);
    public static final ComposableLambda badgeStyle = new ComposableLambda(PreviewScreen.coverArtSample, false, 425781589);
}
