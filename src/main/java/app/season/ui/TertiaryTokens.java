package app.season.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Single shared ComposableLambdaImpl, built once at class load from ProfileActionContent.joinChallengeButton.
 */
public abstract class TertiaryTokens {
    public static final ComposableLambdaImpl tokens;

    static {
        ProfileActionContent profileActionContent = ProfileActionContent.joinChallengeButton;
        tokens = new ComposableLambdaImpl(2141854963, false, profileActionContent);
    }
}
