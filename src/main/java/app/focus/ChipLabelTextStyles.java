/*
 * Creates four composable lambdas once at class initialization, each wrapping one PreviewContent
 * habit-checklist block with its own key and tracking off. The size names do not follow the block
 * names: smallStyle holds HabitChecklistSmallPreview, but mediumStyle holds the Short variant and
 * extraSmallStyle the Long one.
 */
package app.focus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ChipLabelTextStyles {
    public static final ComposableLambdaImpl largeStyle;
    public static final ComposableLambdaImpl mediumStyle;
    public static final ComposableLambdaImpl smallStyle;
    public static final ComposableLambdaImpl extraSmallStyle;

    static {
        PreviewContent previewContent = PreviewContent.HabitChecklistPreview;
        largeStyle = new ComposableLambdaImpl(-387207270, false, previewContent);
        PreviewContent previewContent2 = PreviewContent.HabitChecklistShortPreview;
        mediumStyle = new ComposableLambdaImpl(66509516, false, previewContent2);
        PreviewContent previewContent3 = PreviewContent.HabitChecklistSmallPreview;
        smallStyle = new ComposableLambdaImpl(543406286, false, previewContent3);
        PreviewContent previewContent4 = PreviewContent.HabitChecklistLongPreview;
        extraSmallStyle = new ComposableLambdaImpl(441924776, false, previewContent4);
    }
}
