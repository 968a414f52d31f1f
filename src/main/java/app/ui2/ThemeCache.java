package app.ui2;

import e3.c_2;

/**
 * Built once when the class initializes, so all readers share these three c_2 instances.
 */
public abstract class ThemeCache {
    public static final c_2 firstCache;
    public static final c_2 secondCache;
    public static final c_2 thirdCache;

    static {
        PreviewLambdas first = PreviewLambdas.header;
        firstCache = new c_2(first, false, -1585107268);
        secondCache = new c_2(PreviewLambdas.content, false, -1123212286);
        thirdCache = new c_2(PreviewLambdas.footer, false, -959650752);
    }
}
