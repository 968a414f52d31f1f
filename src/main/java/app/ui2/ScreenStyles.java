package app.ui2;

public abstract class ScreenStyles {
    /**
     * Each holder is created once when the class loads and shared by every caller.
     */
    public static final e3.c_2 stylePrimary = new e3.c_2(PreviewContent2.variant8, false, -1954808763);
    public static final e3.c_2 styleSecondary = new e3.c_2(PreviewContent2.variant9, false, -772576028);
    public static final e3.c_2 styleTertiary = new e3.c_2(PreviewContent2.variant10, false, -288326116);
}
