package app.season.ui;

import e3.c_2;

/**
 * Holds two shared c_2 instances, built once at class load, each wrapping one ProfileActionContent
 * entry.
 */
public abstract class DefaultTokens {
    public static final c_2 darkTokens;
    public static final c_2 lightTokens;

    static {
        ProfileActionContent profileActionContent = ProfileActionContent.rewardsButton;
        lightTokens = new c_2(profileActionContent, false, -482372417);
        ProfileActionContent profileActionContent2 = ProfileActionContent.darkTokensContent;
        darkTokens = new c_2(profileActionContent2, false, -1060637979);
    }
}
