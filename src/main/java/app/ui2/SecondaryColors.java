/*
 * Creates three shared composable wrappers around PreviewSampleHolder samples, once, when the
 * class initializes.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each field wraps a PreviewSampleHolder entry in an ComposableLambdaImpl when the class loads, not a colour
 * value.
 */
public abstract class SecondaryColors {
    public static final ComposableLambdaImpl colorBackground;
    public static final ComposableLambdaImpl colorSurface;
    public static final ComposableLambdaImpl colorOutline;

    static {
        PreviewSampleHolder progressSample = PreviewSampleHolder.PROGRESS_SAMPLE;

        // The wrapper is built untracked with a fixed key, and the sample constant is the body it
        // forwards to.
        colorBackground = new ComposableLambdaImpl(568446390, false, progressSample);

        PreviewSampleHolder waterProgressSample = PreviewSampleHolder.WATER_PROGRESS_SAMPLE;

        colorSurface = new ComposableLambdaImpl(600508480, false, waterProgressSample);

        PreviewSampleHolder journalEntriesSample = PreviewSampleHolder.JOURNAL_ENTRIES_SAMPLE;

        colorOutline = new ComposableLambdaImpl(39512514, false, journalEntriesSample);
    }
}
