package app.season.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Single shared ComposableLambdaImpl, built once at class load from ProfileActionContent.editProfileButton.
 */
public abstract class OutlinedTokens {
    public static final ComposableLambdaImpl tokens;

    static {
        ProfileActionContent profileActionContent = ProfileActionContent.editProfileButton;
        tokens = new ComposableLambdaImpl(-2003380851, false, profileActionContent);
    }
}
