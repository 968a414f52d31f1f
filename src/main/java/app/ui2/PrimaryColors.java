package app.ui2;

/**
 * Despite the colour names, each field wraps a PreviewLambdas entry in an e3.c_2, built once when
 * the class loads.
 */
public abstract class PrimaryColors {
    public static final e3.c_2 colorPrimary;
    public static final e3.c_2 colorSecondary;
    public static final e3.c_2 colorOnPrimary;
    public static final e3.c_2 colorOnSecondary;

    static {
        PreviewLambdas readingStatPreview = PreviewLambdas.READING_STAT_PREVIEW;

        // The int is fixed per field and differs between fields, so keep it paired with its entry.
        colorPrimary = new e3.c_2(readingStatPreview, false, 285285984);

        PreviewLambdas waterStatPreview = PreviewLambdas.WATER_STAT_PREVIEW;

        colorOnPrimary = new e3.c_2(waterStatPreview, false, 1604292021);

        PreviewLambdas screentimeStatPreview = PreviewLambdas.SCREENTIME_STAT_PREVIEW;

        colorSecondary = new e3.c_2(screentimeStatPreview, false, 1399749992);

        PreviewLambdas pianoStatPreview = PreviewLambdas.PIANO_STAT_PREVIEW;

        colorOnSecondary = new e3.c_2(pianoStatPreview, false, 1285507459);
    }
}
