/*
 * Creates three composable lambdas once at class initialization, wrapping InsightsContent blocks
 * 3, 4 and 5 as primary, secondary and tertiary. Each has its own key and tracking off. These
 * blocks sit between ButtonTextStyles' 0 to 2 and BodyTextStyles' 6 onward.
 */
package app.focus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LabelTextStyles {
    public static final ComposableLambdaImpl primaryStyle;
    public static final ComposableLambdaImpl secondaryStyle;
    public static final ComposableLambdaImpl tertiaryStyle;

    static {
        InsightsContent insightsContent = InsightsContent.block3;
        primaryStyle = new ComposableLambdaImpl(-745797158, false, insightsContent);
        InsightsContent insightsContent2 = InsightsContent.block4;
        secondaryStyle = new ComposableLambdaImpl(1913900000, false, insightsContent2);
        InsightsContent insightsContent3 = InsightsContent.block5;
        tertiaryStyle = new ComposableLambdaImpl(932611835, false, insightsContent3);
    }
}
