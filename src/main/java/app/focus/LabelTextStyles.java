package app.focus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared holders for three lambda wrappers, created once during class initialization. Each wraps
 * one InsightsContent block.
 */
public abstract class LabelTextStyles {
    public static final ComposableLambdaImpl primaryStyle;
    public static final ComposableLambdaImpl secondaryStyle;
    public static final ComposableLambdaImpl tertiaryStyle;

    static {
        // Uses InsightsContent.block3 to block5, continuing where ButtonTextStyles stops.
        InsightsContent insightsContent = InsightsContent.block3;
        primaryStyle = new ComposableLambdaImpl(insightsContent, false, -745797158);
        InsightsContent insightsContent2 = InsightsContent.block4;
        secondaryStyle = new ComposableLambdaImpl(insightsContent2, false, 1913900000);
        InsightsContent insightsContent3 = InsightsContent.block5;
        tertiaryStyle = new ComposableLambdaImpl(insightsContent3, false, 932611835);
    }
}
