package app.books;

public abstract class HeaderTokens {
    /**
     * All three constants are created once at class load and shared.
     */
    public static final e3.c_2 primary = new e3.c_2(PreviewScreen.StatsCardsPreview, false, 650844366);
    public static final e3.c_2 secondary = new e3.c_2(PreviewScreen.ChallengersPreview, false, -1900502190);
    public static final e3.c_2 tertiary = new e3.c_2(PreviewScreen.RewardsTotalPreview, false, 1265139920);
}
