package app.season.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Single shared ComposableLambdaImpl, built once at class load from ProfileActionContent.saveChangesButton.
 */
public abstract class SecondaryTokens {
    public static final ComposableLambdaImpl tokens;

    static {
        ProfileActionContent profileActionContent = ProfileActionContent.saveChangesButton;
        tokens = new ComposableLambdaImpl(1563657544, false, profileActionContent);
    }
}
