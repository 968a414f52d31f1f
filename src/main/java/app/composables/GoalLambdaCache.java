package app.composables;

/**
 * Holds three shared instances created at class load, one per goal preview, each with a distinct
 * fixed int.
 */
public abstract class GoalLambdaCache {
    public static final e3.ComposableLambdaImpl lambda1;
    public static final e3.ComposableLambdaImpl lambda2;
    public static final e3.ComposableLambdaImpl lambda3;

    static {
        Object preview = PreviewContent.firstGoalPreview;
        int key = 1578385745;
        lambda1 = new e3.ComposableLambdaImpl(preview, false, key);
        Object preview2 = PreviewContent.secondGoalPreview;
        int key2 = 857353453;
        lambda2 = new e3.ComposableLambdaImpl(preview2, false, key2);
        Object preview3 = PreviewContent.thirdGoalPreview;
        int key3 = 768919983;
        lambda3 = new e3.ComposableLambdaImpl(preview3, false, key3);
    }
}
