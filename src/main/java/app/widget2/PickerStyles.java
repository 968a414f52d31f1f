package app.widget2;

/**
 * Built once at class load from shared instances. mainStyle and altStyle use
 * CameraPickerComposable kinds 0 and 1; the other three use WidgetPreviewContent presets.
 */
public abstract class PickerStyles {
    public static final e3.c_2 mainStyle;
    public static final e3.c_2 altStyle;
    public static final e3.c_2 choiceStyle;
    public static final e3.c_2 cameraStyle;
    public static final e3.c_2 listStyle;

    static {
        CameraPickerComposable firstAction = CameraPickerComposable.FIRST_ACTION;
        mainStyle = new e3.c_2(firstAction, false, -668233992);
        CameraPickerComposable secondAction = CameraPickerComposable.SECOND_ACTION;
        altStyle = new e3.c_2(secondAction, false, 1114949679);
        WidgetPreviewContent smallPreviews = WidgetPreviewContent.smallPreviews;
        choiceStyle = new e3.c_2(smallPreviews, false, 1260607484);
        WidgetPreviewContent mediumPreviews = WidgetPreviewContent.mediumPreviews;
        cameraStyle = new e3.c_2(mediumPreviews, false, -716217526);
        WidgetPreviewContent journeyPreviews = WidgetPreviewContent.journeyPreviews;
        listStyle = new e3.c_2(journeyPreviews, false, -1723804942);
    }
}
