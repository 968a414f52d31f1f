package app.payment;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Heading and body ComposableLambdaImpl values, each created once at class load.
 */
public abstract class TextStyles {

    public static final ComposableLambdaImpl headingStyle =
            new ComposableLambdaImpl(1165750353, false, PaywallContent.specialGiftContent);

    public static final ComposableLambdaImpl bodyStyle =
            new ComposableLambdaImpl(827514543, false, PaywallContent.productListContent);

}
