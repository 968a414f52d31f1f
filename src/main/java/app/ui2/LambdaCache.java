package app.ui2;

import e3.c_2;

/**
 * Built once when the class initializes, so every reader shares the same three c_2 instances.
 */
public abstract class LambdaCache {
    public static final c_2 firstCache;
    public static final c_2 secondCache;
    public static final c_2 thirdCache;

    static {
        PreviewContent2 firstContent = PreviewContent2.variant28;
        firstCache = new c_2(firstContent, false, 1959718980);
        secondCache = new c_2(PreviewContent2.variant29, false, 336581232);
        thirdCache = new c_2(PreviewScreen.tile, false, -1766510414);
    }
}
