package app.books;

public abstract class BannerTokens {
    /**
     * Each constant is built once when the class loads, and every reader shares it.
     */
    public static final e3.c_2 primary = new e3.c_2(PreviewScreen.PenaltyRulesPreviewSemi, false, -1879616387);
    public static final e3.c_2 secondary = new e3.c_2(PreviewScreen.PenaltyRulesPreviewBrutalist, false, -230812873);
    public static final e3.c_2 tertiary = new e3.c_2(PreviewScreen.PenaltyRulesPreviewCompact, false, -1194726138);
}
