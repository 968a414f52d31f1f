package app.books;

import e3.c_2;

/**
 * Three keys, each created once during class initialization from a PreviewBlocks value, false and
 * an int.
 */
public abstract class SettingsKeysD {
    public static final c_2 threeTimeZoneClocksKey;
    public static final c_2 twoTimeZoneClocksAKey;
    public static final c_2 twoTimeZoneClocksBKey;

    static {
        PreviewBlocks previewBlocks = PreviewBlocks.threeTimeZoneClocks;
        threeTimeZoneClocksKey = new c_2(previewBlocks, false, 1760837102);
        PreviewBlocks previewBlocks2 = PreviewBlocks.twoTimeZoneClocksA;
        twoTimeZoneClocksAKey = new c_2(previewBlocks2, false, 1763175268);
        PreviewBlocks previewBlocks3 = PreviewBlocks.twoTimeZoneClocksB;
        twoTimeZoneClocksBKey = new c_2(previewBlocks3, false, -1267225054);
    }
}
