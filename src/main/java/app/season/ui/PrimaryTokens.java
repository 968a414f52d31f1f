package app.season.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Single shared ComposableLambdaImpl, built once at class load from ProfileActionContent variant 2 (Continue).
 */
public abstract class PrimaryTokens {
    public static final ComposableLambdaImpl tokens;

    static {
        ProfileActionContent profileActionContent = new ProfileActionContent(2);
        tokens = new ComposableLambdaImpl(-856547954, false, profileActionContent);
    }
}
