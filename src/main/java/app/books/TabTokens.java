package app.books;

public abstract class TabTokens {
    /**
     * Four constants, each built once at class load and shared by all readers.
     */
    public static final e3.c_2 primary = new e3.c_2(PreviewScreen.BreathingSessionsPreview, false, 1721669666);
    public static final e3.c_2 secondary = new e3.c_2(PreviewScreen.BreathingSessionPreviewBox, false, 605182974);
    public static final e3.c_2 tertiary = new e3.c_2(PreviewScreen.BreathingSessionPreviewPhysio, false, -667629248);
    public static final e3.c_2 quaternary = new e3.c_2(PreviewScreen.BreathingSessionPreview478, false, -918978332);
}
