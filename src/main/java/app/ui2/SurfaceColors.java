package app.ui2;

/**
 * Each field wraps a PreviewSampleHolder entry in an e3.c_2 when the class loads, not a colour
 * value.
 */
public abstract class SurfaceColors {
    public static final e3.c_2 colorSurfaceVariant;
    public static final e3.c_2 colorOnSurface;
    public static final e3.c_2 colorSurfaceTint;

    static {
        PreviewSampleHolder lightJournalSample = PreviewSampleHolder.LIGHT_JOURNAL_SAMPLE;

        // The int differs per field; keep each one with its sample.
        colorSurfaceVariant = new e3.c_2(lightJournalSample, false, -286254618);

        PreviewSampleHolder journalPhotoSample = PreviewSampleHolder.JOURNAL_PHOTO_SAMPLE;

        colorOnSurface = new e3.c_2(journalPhotoSample, false, 1279880208);

        PreviewSampleHolder milestonesSample = PreviewSampleHolder.MILESTONES_SAMPLE;

        colorSurfaceTint = new e3.c_2(milestonesSample, false, -1705792238);
    }
}
