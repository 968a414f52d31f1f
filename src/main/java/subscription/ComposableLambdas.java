/*
 * Creates two shared ComposableLambdaImpl instances at class load, one wrapping
 * SupportButtonContent.CLOSE_BUTTON and one wrapping CONTACT_SUPPORT_BUTTON, each with its own
 * fixed key.
 */
package subscription;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl firstComposable;
    public static final ComposableLambdaImpl secondComposable;

    static {
        firstComposable = new ComposableLambdaImpl(1308280038, false, SupportButtonContent.CLOSE_BUTTON);
        secondComposable = new ComposableLambdaImpl(-1340656694, false, SupportButtonContent.CONTACT_SUPPORT_BUTTON);
    }
}
