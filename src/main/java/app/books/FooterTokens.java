package app.books;

public abstract class FooterTokens {
    /**
     * All three constants are created once at class load and shared.
     */
    public static final e3.c_2 primary = new e3.c_2(PreviewScreen.GoalCardsPreview, false, 1916918580);
    public static final e3.c_2 secondary = new e3.c_2(PreviewScreen.SemiGoalCardsPreview, false, 163075550);
    public static final e3.c_2 tertiary = new e3.c_2(PreviewScreen.VisibilityCardsPreview, false, -733983392);
}
