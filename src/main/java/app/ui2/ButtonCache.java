package app.ui2;

import e3.c_2;

/**
 * Built once when the class initializes. Each field wraps a different PreviewScreen lambda and is
 * shared by every reader.
 */
public abstract class ButtonCache {
    public static final c_2 firstCache;
    public static final c_2 secondCache;
    public static final c_2 thirdCache;
    public static final c_2 fourthCache;

    static {
        PreviewScreen first = PreviewScreen.tile2;
        firstCache = new c_2(first, false, 452782896);
        secondCache = new c_2(PreviewScreen.switchRow, false, -1949292918);
        thirdCache = new c_2(PreviewScreen.titleRow, false, 713384669);
        fourthCache = new c_2(PreviewScreen.footerRow, false, -1323471504);
    }
}
