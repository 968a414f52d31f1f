/*
 * Creates three ComposableLambdaImpl singletons for the time-zone clock preview blocks during
 * static initialization, each with a distinct fixed key and the boolean argument false. Every
 * reader of the fields shares these instances.
 */
package app.books;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsKeysD {
    public static final ComposableLambdaImpl threeTimeZoneClocksKey;
    public static final ComposableLambdaImpl twoTimeZoneClocksAKey;
    public static final ComposableLambdaImpl twoTimeZoneClocksBKey;

    static {
        PreviewBlocks previewBlocks = PreviewBlocks.threeTimeZoneClocks;
        threeTimeZoneClocksKey = new ComposableLambdaImpl(1760837102, false, previewBlocks);
        PreviewBlocks previewBlocks2 = PreviewBlocks.twoTimeZoneClocksA;
        twoTimeZoneClocksAKey = new ComposableLambdaImpl(1763175268, false, previewBlocks2);
        PreviewBlocks previewBlocks3 = PreviewBlocks.twoTimeZoneClocksB;
        twoTimeZoneClocksBKey = new ComposableLambdaImpl(-1267225054, false, previewBlocks3);
    }
}
