package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Three shared composable wrappers, created once when the class loads. Each pairs one
 * PreviewLambdas entry with its own fixed int.
 */
public abstract class MotivationStyles {
    public static final ComposableLambdaImpl bodyStyle;
    public static final ComposableLambdaImpl captionStyle;
    public static final ComposableLambdaImpl titleStyle;

    static {
        titleStyle = new ComposableLambdaImpl(PreviewLambdas.iconRowPreview, false, -375744644);
        bodyStyle = new ComposableLambdaImpl(PreviewLambdas.iconPreviewA, false, 273863814);
        captionStyle = new ComposableLambdaImpl(PreviewLambdas.iconPreviewB, false, -848895548);
    }
}
