package app.composables;

/** Compose lambda cache holder. */
public abstract class ReminderLambdaCache {
    public static final e3.ComposableLambdaImpl lambda1;
    public static final e3.ComposableLambdaImpl lambda2;
    public static final e3.ComposableLambdaImpl lambda3;

    static {
        // Created once at class load and then shared. Each of the three previews keeps its own
        // fixed int, and none passes true.
        Object preview = PreviewContent.dayCountdownPreview;
        int key = -118345857;
        lambda1 = new e3.ComposableLambdaImpl(preview, false, key);
        Object preview2 = PreviewContent.halfwayPreview;
        int key2 = 69262093;
        lambda2 = new e3.ComposableLambdaImpl(preview2, false, key2);
        Object preview3 = PreviewContent.oneWeekPreview;
        int key3 = -478263409;
        lambda3 = new e3.ComposableLambdaImpl(preview3, false, key3);
    }
}
