package app.books;

/**
 * Both constants are created once at class load, and every reader gets the same instance.
 */
public abstract class CompactChipTokens {
    public static final e3.c_2 primary = new e3.c_2(PreviewScreen.MetricsPreview, false, 203068387);
    public static final e3.c_2 secondary = new e3.c_2(PreviewScreen.RunMetricsPreview, false, 2113587081);
}
