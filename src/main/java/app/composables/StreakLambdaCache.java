package app.composables;

/**
 * Six shared instances created once at class load. Each pairs one preview with its own fixed int,
 * so moving an int to another line changes which instance carries it.
 */
public abstract class StreakLambdaCache {
    public static final e3.ComposableLambdaImpl lambda1;
    public static final e3.ComposableLambdaImpl lambda2;
    public static final e3.ComposableLambdaImpl lambda3;
    public static final e3.ComposableLambdaImpl lambda4;
    public static final e3.ComposableLambdaImpl lambda5;
    public static final e3.ComposableLambdaImpl lambda6;

    static {
        Object preview = PreviewContent.noOpPreview;
        int key = -1318833539;
        lambda1 = new e3.ComposableLambdaImpl(preview, false, key);
        Object preview2 = PreviewContent.addTaskPreview;
        int key2 = 237755984;
        lambda2 = new e3.ComposableLambdaImpl(preview2, false, key2);
        Object preview3 = PreviewContent.tasksWeekBrutalistPreview;
        int key3 = -1535797057;
        lambda3 = new e3.ComposableLambdaImpl(preview3, false, key3);
        Object preview4 = PreviewContent.addTaskSheetPreview;
        int key4 = 942425090;
        lambda4 = new e3.ComposableLambdaImpl(preview4, false, key4);
        Object preview5 = PreviewContent.tasksWeekSemiPreview;
        int key5 = -1008369613;
        lambda5 = new e3.ComposableLambdaImpl(preview5, false, key5);
        Object preview6 = PreviewContent.tasksWeekBrutalistOnlyPreview;
        int key6 = 1131336881;
        lambda6 = new e3.ComposableLambdaImpl(preview6, false, key6);
    }
}
