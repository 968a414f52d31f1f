/*
 * Builds five untracked composable lambdas at class load, each under its own fixed key. mainStyle
 * wraps FIRST_ACTION (white icon) and altStyle wraps SECOND_ACTION (same icon, transparent tint).
 * choiceStyle, cameraStyle and listStyle wrap the small, medium and journey previews of
 * WidgetPreviewContent. Reading those static fields also initialises CameraPickerComposable and
 * WidgetPreviewContent.
 */
package app.widget2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PickerStyles {
    public static final ComposableLambdaImpl mainStyle;
    public static final ComposableLambdaImpl altStyle;
    public static final ComposableLambdaImpl choiceStyle;
    public static final ComposableLambdaImpl cameraStyle;
    public static final ComposableLambdaImpl listStyle;

    static {
        CameraPickerComposable firstAction = CameraPickerComposable.FIRST_ACTION;
        mainStyle = new ComposableLambdaImpl(-668233992, false, firstAction);
        CameraPickerComposable secondAction = CameraPickerComposable.SECOND_ACTION;
        altStyle = new ComposableLambdaImpl(1114949679, false, secondAction);
        WidgetPreviewContent smallPreviews = WidgetPreviewContent.smallPreviews;
        choiceStyle = new ComposableLambdaImpl(1260607484, false, smallPreviews);
        WidgetPreviewContent mediumPreviews = WidgetPreviewContent.mediumPreviews;
        cameraStyle = new ComposableLambdaImpl(-716217526, false, mediumPreviews);
        WidgetPreviewContent journeyPreviews = WidgetPreviewContent.journeyPreviews;
        listStyle = new ComposableLambdaImpl(-1723804942, false, journeyPreviews);
    }
}
