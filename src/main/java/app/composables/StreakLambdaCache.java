/*
 * Creates six composable lambdas once, during class initialization. Each wraps a PreviewContent
 * field: a no-op preview, add-task previews and several week-of-tasks previews. Each has a fixed
 * int key and is kept in a static final, so every read returns the same instance.
 */
package app.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StreakLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda4;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda5;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda6;

    static {
        // Reading PreviewContent triggers its initialization first if that has not happened.
        Object preview = PreviewContent.noOpPreview;
        int key = -1318833539;
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key, false, preview);
        Object preview2 = PreviewContent.addTaskPreview;
        int key2 = 237755984;
        lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key2, false, preview2);
        // lambda3, lambda5 and lambda6 are the week-of-tasks variants; lambda2 and lambda4 are the
        // add-task ones, so numbers do not group by kind.
        Object preview3 = PreviewContent.tasksWeekBrutalistPreview;
        int key3 = -1535797057;
        lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key3, false, preview3);
        Object preview4 = PreviewContent.addTaskSheetPreview;
        int key4 = 942425090;
        lambda4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key4, false, preview4);
        Object preview5 = PreviewContent.tasksWeekSemiPreview;
        int key5 = -1008369613;
        lambda5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key5, false, preview5);
        Object preview6 = PreviewContent.tasksWeekBrutalistOnlyPreview;
        int key6 = 1131336881;
        lambda6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key6, false, preview6);
    }
}
