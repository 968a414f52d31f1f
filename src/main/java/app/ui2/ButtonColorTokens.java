package app.ui2;

/**
 * Each field is created once at class initialization and shared by every reader.
 */
public abstract class ButtonColorTokens {
    public static final e3.c_2 weightedFramesAlt = new e3.c_2(PreviewSingletons.weightedFramesPreviewAlt, false, -1487117535);
    public static final e3.c_2 actionButtonThird = new e3.c_2(PreviewSingletons.actionButtonPreviewThird, false, 1741521027);
    public static final e3.c_2 actionButtonFourth = new e3.c_2(PreviewSingletons.actionButtonPreviewFourth, false, -1771318398);
}
