/*
 * Creates eleven composable lambdas once, when the class is first initialized. Each pairs a
 * PreviewContent field, such as the empty state, counter, progress, streak, reminder or task-sheet
 * previews, with a fixed int key. Static finals hold them, so every read shares one instance.
 * Numbering follows assignment order.
 */
package app.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda4;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda5;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda6;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda7;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda8;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda9;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda10;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda11;

    static {
        // Reading PreviewContent here initializes that class first if it has not run yet.
        Object preview = PreviewContent.emptyStatePreview;
        // The eleven keys in this block are all distinct literals.
        int key = -663583974;
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key, false, preview);
        Object preview2 = PreviewContent.counterPreview;
        int key2 = 1017451757;
        lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key2, false, preview2);
        Object preview3 = PreviewContent.statusBannerPreview;
        int key3 = -728194187;
        lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key3, false, preview3);
        Object preview4 = PreviewContent.progressPreview;
        int key4 = -134705516;
        lambda4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key4, false, preview4);
        // Each static final must be assigned exactly once in this block; leaving one out or
        // assigning it twice fails to compile.
        Object preview5 = PreviewContent.emptyTasksPreview;
        int key5 = 1732681407;
        lambda5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key5, false, preview5);
        Object preview6 = PreviewContent.streakPreview;
        int key6 = -573837423;
        lambda6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key6, false, preview6);
        Object preview7 = PreviewContent.reminderPreview;
        int key7 = 2140671624;
        lambda7 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key7, false, preview7);
        Object preview8 = PreviewContent.tuneTaskPreview;
        int key8 = -1756624257;
        lambda8 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key8, false, preview8);
        Object preview9 = PreviewContent.reviewPreview;
        int key9 = -803866225;
        lambda9 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key9, false, preview9);
        Object preview10 = PreviewContent.submitProgressPreview;
        int key10 = -302595258;
        lambda10 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key10, false, preview10);
        // Any exception during this block makes initialization fail with
        // ExceptionInInitializerError, and later use of the class throws NoClassDefFoundError.
        Object preview11 = PreviewContent.editTaskSheetPreview;
        int key11 = -106583555;
        lambda11 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key11, false, preview11);
    }
}
