package app.season.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Single shared ComposableLambdaImpl, built once at class load from ProfileActionContent variant 6 (Save Changes).
 */
public abstract class SecondaryTokens {
    public static final ComposableLambdaImpl tokens;

    static {
        ProfileActionContent profileActionContent = new ProfileActionContent(6);
        tokens = new ComposableLambdaImpl(1563657544, false, profileActionContent);
    }
}
