package app.season.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds two shared ComposableLambdaImpl instances, built once at class load, each wrapping one ProfileActionContent
 * entry.
 */
public abstract class DefaultTokens {
    public static final ComposableLambdaImpl darkTokens;
    public static final ComposableLambdaImpl lightTokens;

    static {
        ProfileActionContent profileActionContent = new ProfileActionContent(0);
        lightTokens = new ComposableLambdaImpl(-482372417, false, profileActionContent);
        ProfileActionContent profileActionContent2 = ProfileActionContent.darkTokensContent;
        darkTokens = new ComposableLambdaImpl(-1060637979, false, profileActionContent2);
    }
}
