package app.books;

/**
 * Each constant is built once when the class loads and is shared by every reader.
 */
public abstract class StatusChipTokens {
    public static final e3.c_2 primary = new e3.c_2(PreviewScreen.HabitStatusPreviewAll, false, -1492490658);
    public static final e3.c_2 secondary = new e3.c_2(PreviewScreen.HabitStatusPreviewFiltered, false, 2060283056);
    public static final e3.c_2 tertiary = new e3.c_2(PreviewScreen.HabitStatusPreviewSingle, false, -2105256200);
}
