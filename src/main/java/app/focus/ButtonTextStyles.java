package app.focus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Three lambda wrappers, built once when the class is first loaded and then shared. The class is
 * abstract with only static members, so it is never instantiated.
 */
public abstract class ButtonTextStyles {
    public static final ComposableLambdaImpl primaryStyle;
    public static final ComposableLambdaImpl secondaryStyle;
    public static final ComposableLambdaImpl tertiaryStyle;

    static {
        // Fields map in order to InsightsContent.block0, block1 and block2.
        InsightsContent insightsContent = InsightsContent.block0;
        primaryStyle = new ComposableLambdaImpl(insightsContent, false, -1174620672);
        InsightsContent insightsContent2 = InsightsContent.block1;
        secondaryStyle = new ComposableLambdaImpl(insightsContent2, false, 1887164326);
        InsightsContent insightsContent3 = InsightsContent.block2;
        tertiaryStyle = new ComposableLambdaImpl(insightsContent3, false, -345220764);
    }
}
