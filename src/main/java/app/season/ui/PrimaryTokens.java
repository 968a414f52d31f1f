package app.season.ui;

import e3.c_2;

/**
 * Single shared c_2, built once at class load from ProfileActionContent.continueButton.
 */
public abstract class PrimaryTokens {
    public static final c_2 tokens;

    static {
        ProfileActionContent profileActionContent = ProfileActionContent.continueButton;
        tokens = new c_2(profileActionContent, false, -856547954);
    }
}
