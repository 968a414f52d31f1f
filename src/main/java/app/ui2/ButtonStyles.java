package app.ui2;

/**
 * Each constant wraps one PreviewLambdas value with a fixed number and is built once when this
 * class initialises. Reading PreviewLambdas fields here initialises that class first.
 */
public abstract class ButtonStyles {
    public static final e3.c_2 primary;
    public static final e3.c_2 secondary;
    public static final e3.c_2 tertiary;

    static {
        PreviewLambdas progressBarPreview = PreviewLambdas.progressBarPreview;
        primary = new e3.c_2(progressBarPreview, false, -1876110800);
        PreviewLambdas progressPreviewSemi = PreviewLambdas.progressPreviewSemi;
        secondary = new e3.c_2(progressPreviewSemi, false, 941464560);
        PreviewLambdas progressPreviewLow = PreviewLambdas.progressPreviewLow;
        tertiary = new e3.c_2(progressPreviewLow, false, -1221458766);
    }
}
