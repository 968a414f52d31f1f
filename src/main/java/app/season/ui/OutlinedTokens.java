package app.season.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Single shared ComposableLambdaImpl, built once at class load from ProfileActionContent variant 7 (Edit Profile).
 */
public abstract class OutlinedTokens {
    public static final ComposableLambdaImpl tokens;

    static {
        ProfileActionContent profileActionContent = new ProfileActionContent(7);
        tokens = new ComposableLambdaImpl(-2003380851, false, profileActionContent);
    }
}
