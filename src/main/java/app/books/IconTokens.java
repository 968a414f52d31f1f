package app.books;

public abstract class IconTokens {
    /**
     * All three constants are created once at class load and shared.
     */
    public static final e3.c_2 primary = new e3.c_2(PreviewScreen.ProgramCardsPreview, false, 296557710);
    public static final e3.c_2 secondary = new e3.c_2(PreviewScreen.ProgramCardsPreviewB, false, 2081233070);
    public static final e3.c_2 tertiary = new e3.c_2(PreviewScreen.ProgramCardsPreviewC, false, 605815596);
}
