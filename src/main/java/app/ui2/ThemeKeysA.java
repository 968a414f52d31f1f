package app.ui2;

/**
 * Three keys over track preview colors, each with its own int.
 */
public abstract class ThemeKeysA {

    public static final e3.c_2 keyPrimary = new e3.c_2(PreviewLambdas.trackPreviewColors, false, 1756653218);
    public static final e3.c_2 keySecondary = new e3.c_2(PreviewLambdas.trackPreviewAlt, false, -1905546974);
    public static final e3.c_2 keyTertiary = new e3.c_2(PreviewLambdas.trackPreviewGreen, false, 598749088);

}
