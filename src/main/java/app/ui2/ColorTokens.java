package app.ui2;

/**
 * The static block runs before the field initializers below, so PreviewSingletons is initialized
 * before any field reads it. Each field is then created once, in declaration order.
 */
public abstract class ColorTokens {
    static {
        // This instance is built but not stored.
        new e3.c_2(PreviewSingletons.emptyPreview, false, 1689637931);
    }

    /**
     * Each wrapper receives false and its own int, and no two fields in this class share that int.
     */
    public static final e3.c_2 dialogAlt = new e3.c_2(PreviewSingletons.dialogPreviewAlt, false, -527024307);
    public static final e3.c_2 sheetAlt = new e3.c_2(PreviewSingletons.sheetPreviewAlt, false, -902671754);
    public static final e3.c_2 weightedRowAlt = new e3.c_2(PreviewSingletons.weightedRowPreviewAlt, false, 869120822);
    public static final e3.c_2 actionButton = new e3.c_2(PreviewSingletons.actionButtonPreview, false, 649177119);
    public static final e3.c_2 actionButtonAlt = new e3.c_2(PreviewSingletons.actionButtonPreviewAlt, false, 1540522652);
    public static final e3.c_2 dialogSecond = new e3.c_2(PreviewSingletons.dialogPreviewSecond, false, -178189535);
    public static final e3.c_2 sheetSecond = new e3.c_2(PreviewSingletons.sheetPreviewSecond, false, 1399521240);
    public static final e3.c_2 weightedFrames = new e3.c_2(PreviewSingletons.weightedFramesPreview, false, -1973596056);
    public static final e3.c_2 weightedRow = new e3.c_2(PreviewSingletons.weightedRowPreview, false, 2036158431);
    public static final e3.c_2 dialog = new e3.c_2(PreviewSingletons.dialogPreview, false, -1380671658);
    public static final e3.c_2 sheet = new e3.c_2(PreviewSingletons.sheetPreview, false, 455885798);
}
