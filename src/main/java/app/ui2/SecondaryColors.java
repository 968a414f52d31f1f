package app.ui2;

/**
 * Each field wraps a PreviewSampleHolder entry in an e3.c_2 when the class loads, not a colour
 * value.
 */
public abstract class SecondaryColors {
    public static final e3.c_2 colorBackground;
    public static final e3.c_2 colorSurface;
    public static final e3.c_2 colorOutline;

    static {
        PreviewSampleHolder progressSample = PreviewSampleHolder.PROGRESS_SAMPLE;

        // The int differs per field; keep each one with its sample.
        colorBackground = new e3.c_2(progressSample, false, 568446390);

        PreviewSampleHolder waterProgressSample = PreviewSampleHolder.WATER_PROGRESS_SAMPLE;

        colorSurface = new e3.c_2(waterProgressSample, false, 600508480);

        PreviewSampleHolder journalEntriesSample = PreviewSampleHolder.JOURNAL_ENTRIES_SAMPLE;

        colorOutline = new e3.c_2(journalEntriesSample, false, 39512514);
    }
}
