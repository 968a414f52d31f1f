package app.flow;

public abstract class PreviewHolder {
    /**
     * Built once at class load around the shared PreviewLambda singleton.
     */
    public static final e3.c_2 previewContent = new e3.c_2(PreviewLambda.INSTANCE, false, 1925594506);
}
