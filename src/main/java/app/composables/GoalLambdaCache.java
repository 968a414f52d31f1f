/*
 * Creates three composable lambdas once, at class initialization, one each for the first, second
 * and third goal PreviewContent fields. Each has its own fixed int key and is kept in a static
 * final, so readers always share one instance.
 */
package app.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class GoalLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda3;

    static {
        // Reading PreviewContent here triggers its initialization first if it has not yet run.
        Object preview = PreviewContent.firstGoalPreview;
        int key = 1578385745;
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key, false, preview);
        Object preview2 = PreviewContent.secondGoalPreview;
        int key2 = 857353453;
        lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key2, false, preview2);
        Object preview3 = PreviewContent.thirdGoalPreview;
        int key3 = 768919983;
        lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key3, false, preview3);
    }
}
