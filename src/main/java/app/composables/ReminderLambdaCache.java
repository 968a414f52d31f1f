/*
 * Builds three composable lambdas once, at class initialization, for the day countdown, halfway
 * and one-week PreviewContent fields. Each has a fixed int key and sits in a static final, so
 * every reader gets the same instance.
 */
package app.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Compose lambda cache holder. */
public abstract class ReminderLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda3;

    static {
        // This read initializes PreviewContent first if that has not run yet.
        Object preview = PreviewContent.dayCountdownPreview;
        int key = -118345857;
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key, false, preview);
        Object preview2 = PreviewContent.halfwayPreview;
        int key2 = 69262093;
        lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key2, false, preview2);
        Object preview3 = PreviewContent.oneWeekPreview;
        int key3 = -478263409;
        lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key3, false, preview3);
    }
}
