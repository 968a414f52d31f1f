package app.widget2;

/**
 * Wraps CameraPickerComposable kind 4 once, at class load.
 */
public abstract class SwitchCameraStyleHolder {
    public static final e3.c_2 switchCameraStyle;

    static {
        CameraPickerComposable var0 = CameraPickerComposable.FIFTH_ACTION;
        switchCameraStyle = new e3.c_2(var0, false, -1719545749);
    }
}
