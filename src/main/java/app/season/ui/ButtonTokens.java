package app.season.ui;

import e3.c_2;

/**
 * Three shared c_2 instances, built once at class load. primaryTokens wraps the
 * NavIconContent.CLEAR_ICON singleton, not a ProfileActionContent entry.
 */
public abstract class ButtonTokens {
    public static final c_2 primaryTokens;
    public static final c_2 secondaryTokens;
    public static final c_2 tertiaryTokens;

    static {
        // Reading CLEAR_ICON first runs NavIconContent's static initializer, which assigns it.
        NavIconContent navIconContent = NavIconContent.CLEAR_ICON;
        primaryTokens = new c_2(navIconContent, false, 1024338145);
        ProfileActionContent profileActionContent = ProfileActionContent.commitmentButton;
        secondaryTokens = new c_2(profileActionContent, false, 185726352);
        ProfileActionContent profileActionContent2 = ProfileActionContent.confirmButton;
        tertiaryTokens = new c_2(profileActionContent2, false, 359353390);
    }
}
