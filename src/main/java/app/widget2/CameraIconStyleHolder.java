package app.widget2;

/**
 * Wraps CameraPickerComposable kind 3 once, at class load.
 */
public abstract class CameraIconStyleHolder {
    public static final e3.c_2 cameraIconStyle;

    static {
        CameraPickerComposable var0 = CameraPickerComposable.FOURTH_ACTION;
        cameraIconStyle = new e3.c_2(var0, false, -463847747);
    }
}
