package app.payment;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds two shared ComposableLambdaImpl values, each created once at class load.
 */
public abstract class ThemeTokens {

    public static final ComposableLambdaImpl spacingDefault =
            new ComposableLambdaImpl(740644162, false, OkButtonContent.instance);

    public static final ComposableLambdaImpl spacingLarge =
            new ComposableLambdaImpl(-972166263, false, PaywallContent.purchaseMessageContent);

}
