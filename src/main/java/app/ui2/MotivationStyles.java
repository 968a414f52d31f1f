/*
 * Three static composable lambdas, each wrapping an icon preview block from PreviewLambdas with a
 * distinct fixed key and tracking off. All are created once when the class initializes.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MotivationStyles {
    public static final ComposableLambdaImpl bodyStyle;
    public static final ComposableLambdaImpl captionStyle;
    public static final ComposableLambdaImpl titleStyle;

    static {
        titleStyle = new ComposableLambdaImpl(-375744644, false, PreviewLambdas.iconRowPreview);
        bodyStyle = new ComposableLambdaImpl(273863814, false, PreviewLambdas.iconPreviewA);
        captionStyle = new ComposableLambdaImpl(-848895548, false, PreviewLambdas.iconPreviewB);
    }
}
