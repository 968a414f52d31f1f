/*
 * Builds three shared composable wrappers around PreviewSampleHolder samples, once, when the class
 * initializes.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each field wraps a PreviewSampleHolder entry in an ComposableLambdaImpl when the class loads, not a colour
 * value.
 */
public abstract class SurfaceColors {
    public static final ComposableLambdaImpl colorSurfaceVariant;
    public static final ComposableLambdaImpl colorOnSurface;
    public static final ComposableLambdaImpl colorSurfaceTint;

    static {
        PreviewSampleHolder lightJournalSample = PreviewSampleHolder.LIGHT_JOURNAL_SAMPLE;

        // The wrapper is created untracked with its own fixed key, and the sample is the body it
        // forwards to when invoked.
        colorSurfaceVariant = new ComposableLambdaImpl(-286254618, false, lightJournalSample);

        PreviewSampleHolder journalPhotoSample = PreviewSampleHolder.JOURNAL_PHOTO_SAMPLE;

        colorOnSurface = new ComposableLambdaImpl(1279880208, false, journalPhotoSample);

        PreviewSampleHolder milestonesSample = PreviewSampleHolder.MILESTONES_SAMPLE;

        colorSurfaceTint = new ComposableLambdaImpl(-1705792238, false, milestonesSample);
    }
}
