package app.widget2;

/**
 * Wraps kinds 5, 6 and 7: a plain icon, the gallery icon with its label, and the switch-camera
 * icon.
 */
public abstract class ComposableStyleHolder {
    public static final e3.c_2 firstStyle;
    public static final e3.c_2 secondStyle;
    public static final e3.c_2 thirdStyle;

    static {
        CameraPickerComposable var0 = CameraPickerComposable.SIXTH_ACTION;
        firstStyle = new e3.c_2(var0, false, -939900625);
        CameraPickerComposable var1 = CameraPickerComposable.OPEN_GALLERY;
        secondStyle = new e3.c_2(var1, false, -765921405);
        CameraPickerComposable var2 = CameraPickerComposable.SWITCH_CAMERA;
        thirdStyle = new e3.c_2(var2, false, 1433813818);
    }
}
