/*
 * Builds three ComposableLambdaImpl instances in a static initializer, so each exists once per
 * class load and every reader of these fields shares the same object. Each one pairs a fixed
 * integer key with a Function2 body that it renders.
 */
package app.season.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Three shared ComposableLambdaImpl instances, built once at class load. primaryTokens wraps the
 * NavIconContent.CLEAR_ICON singleton, not a ProfileActionContent entry.
 */
public abstract class ButtonTokens {
    public static final ComposableLambdaImpl primaryTokens;
    public static final ComposableLambdaImpl secondaryTokens;
    public static final ComposableLambdaImpl tertiaryTokens;

    static {
        NavIconContent navIconContent = NavIconContent.CLEAR_ICON;
        primaryTokens = new ComposableLambdaImpl(1024338145, false, navIconContent);
        // secondaryTokens and tertiaryTokens each get their own new ProfileActionContent, built
        // with variants 3 and 4, rather than a shared singleton.
        ProfileActionContent profileActionContent = new ProfileActionContent(3);
        secondaryTokens = new ComposableLambdaImpl(185726352, false, profileActionContent);
        ProfileActionContent profileActionContent2 = new ProfileActionContent(4);
        tertiaryTokens = new ComposableLambdaImpl(359353390, false, profileActionContent2);
    }
}
