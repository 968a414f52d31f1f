package app.widget2;

/**
 * Wraps CameraPickerComposable kind 2 once, at class load.
 */
public abstract class GalleryStyleHolder {
    public static final e3.c_2 galleryStyle;

    static {
        CameraPickerComposable var0 = CameraPickerComposable.THIRD_ACTION;
        galleryStyle = new e3.c_2(var0, false, -187033163);
    }
}
