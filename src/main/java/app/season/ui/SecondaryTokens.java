package app.season.ui;

import e3.c_2;

/**
 * Single shared c_2, built once at class load from ProfileActionContent.saveChangesButton.
 */
public abstract class SecondaryTokens {
    public static final c_2 tokens;

    static {
        ProfileActionContent profileActionContent = ProfileActionContent.saveChangesButton;
        tokens = new c_2(profileActionContent, false, 1563657544);
    }
}
