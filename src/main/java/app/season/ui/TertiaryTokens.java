package app.season.ui;

import e3.c_2;

/**
 * Single shared c_2, built once at class load from ProfileActionContent.joinChallengeButton.
 */
public abstract class TertiaryTokens {
    public static final c_2 tokens;

    static {
        ProfileActionContent profileActionContent = ProfileActionContent.joinChallengeButton;
        tokens = new c_2(profileActionContent, false, 2141854963);
    }
}
