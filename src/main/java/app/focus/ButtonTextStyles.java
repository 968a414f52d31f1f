/*
 * Creates three composable lambdas once at class initialization, wrapping InsightsContent blocks
 * 0, 1 and 2 as primary, secondary and tertiary. Each has its own key and tracking off. These are
 * the lowest block numbers in the range shared with LabelTextStyles and BodyTextStyles.
 */
package app.focus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonTextStyles {
    public static final ComposableLambdaImpl primaryStyle;
    public static final ComposableLambdaImpl secondaryStyle;
    public static final ComposableLambdaImpl tertiaryStyle;

    static {
        InsightsContent insightsContent = InsightsContent.block0;
        primaryStyle = new ComposableLambdaImpl(-1174620672, false, insightsContent);
        InsightsContent insightsContent2 = InsightsContent.block1;
        secondaryStyle = new ComposableLambdaImpl(1887164326, false, insightsContent2);
        InsightsContent insightsContent3 = InsightsContent.block2;
        tertiaryStyle = new ComposableLambdaImpl(-345220764, false, insightsContent3);
    }
}
