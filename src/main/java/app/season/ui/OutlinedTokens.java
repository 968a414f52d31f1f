package app.season.ui;

import e3.c_2;

/**
 * Single shared c_2, built once at class load from ProfileActionContent.editProfileButton.
 */
public abstract class OutlinedTokens {
    public static final c_2 tokens;

    static {
        ProfileActionContent profileActionContent = ProfileActionContent.editProfileButton;
        tokens = new c_2(profileActionContent, false, -2003380851);
    }
}
