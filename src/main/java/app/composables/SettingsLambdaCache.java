package app.composables;

/**
 * Eleven shared instances created once when the class loads. The fields are final, so they can't
 * be replaced later.
 */
public abstract class SettingsLambdaCache {
    public static final e3.ComposableLambdaImpl lambda1;
    public static final e3.ComposableLambdaImpl lambda2;
    public static final e3.ComposableLambdaImpl lambda3;
    public static final e3.ComposableLambdaImpl lambda4;
    public static final e3.ComposableLambdaImpl lambda5;
    public static final e3.ComposableLambdaImpl lambda6;
    public static final e3.ComposableLambdaImpl lambda7;
    public static final e3.ComposableLambdaImpl lambda8;
    public static final e3.ComposableLambdaImpl lambda9;
    public static final e3.ComposableLambdaImpl lambda10;
    public static final e3.ComposableLambdaImpl lambda11;

    static {
        // Each preview is paired with a fixed int that differs from every other in this class.
        // Keep a preview and its int together when editing, because swapping ints between lines
        // changes which value each instance carries. All of them pass false.
        Object preview = PreviewContent.emptyStatePreview;
        int key = -663583974;
        lambda1 = new e3.ComposableLambdaImpl(preview, false, key);
        Object preview2 = PreviewContent.counterPreview;
        int key2 = 1017451757;
        lambda2 = new e3.ComposableLambdaImpl(preview2, false, key2);
        Object preview3 = PreviewContent.statusBannerPreview;
        int key3 = -728194187;
        lambda3 = new e3.ComposableLambdaImpl(preview3, false, key3);
        Object preview4 = PreviewContent.progressPreview;
        int key4 = -134705516;
        lambda4 = new e3.ComposableLambdaImpl(preview4, false, key4);
        Object preview5 = PreviewContent.emptyTasksPreview;
        int key5 = 1732681407;
        lambda5 = new e3.ComposableLambdaImpl(preview5, false, key5);
        Object preview6 = PreviewContent.streakPreview;
        int key6 = -573837423;
        lambda6 = new e3.ComposableLambdaImpl(preview6, false, key6);
        Object preview7 = PreviewContent.reminderPreview;
        int key7 = 2140671624;
        lambda7 = new e3.ComposableLambdaImpl(preview7, false, key7);
        Object preview8 = PreviewContent.tuneTaskPreview;
        int key8 = -1756624257;
        lambda8 = new e3.ComposableLambdaImpl(preview8, false, key8);
        Object preview9 = PreviewContent.reviewPreview;
        int key9 = -803866225;
        lambda9 = new e3.ComposableLambdaImpl(preview9, false, key9);
        Object preview10 = PreviewContent.submitProgressPreview;
        int key10 = -302595258;
        lambda10 = new e3.ComposableLambdaImpl(preview10, false, key10);
        Object preview11 = PreviewContent.editTaskSheetPreview;
        int key11 = -106583555;
        lambda11 = new e3.ComposableLambdaImpl(preview11, false, key11);
    }
}
