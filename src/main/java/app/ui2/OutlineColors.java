package app.ui2;

/**
 * Each field wraps a PreviewLambdas icon entry in an e3.c_2 when the class loads, not a colour
 * value.
 */
public abstract class OutlineColors {
    public static final e3.c_2 colorTertiary;
    public static final e3.c_2 colorOnTertiary;
    public static final e3.c_2 colorInverse;
    public static final e3.c_2 colorScrim;

    static {
        PreviewLambdas atomicHabitsIconPreview = PreviewLambdas.ATOMIC_HABITS_ICON_PREVIEW;

        // The int is fixed per field and differs between fields, so keep it paired with its entry.
        colorTertiary = new e3.c_2(atomicHabitsIconPreview, false, 861989860);

        PreviewLambdas deepWorkIconPreview = PreviewLambdas.DEEP_WORK_ICON_PREVIEW;

        colorOnTertiary = new e3.c_2(deepWorkIconPreview, false, -2107602474);

        PreviewLambdas checkIconPreview = PreviewLambdas.CHECK_ICON_PREVIEW;

        colorInverse = new e3.c_2(checkIconPreview, false, 1080659917);

        PreviewLambdas atomicHabitsIconSmallPreview = PreviewLambdas.ATOMIC_HABITS_ICON_SMALL_PREVIEW;

        colorScrim = new e3.c_2(atomicHabitsIconSmallPreview, false, -1439192814);
    }
}
