package app.season.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Single shared ComposableLambdaImpl, built once at class load from ProfileActionContent variant 5 (Join Challenge).
 */
public abstract class TertiaryTokens {
    public static final ComposableLambdaImpl tokens;

    static {
        ProfileActionContent profileActionContent = new ProfileActionContent(5);
        tokens = new ComposableLambdaImpl(2141854963, false, profileActionContent);
    }
}
