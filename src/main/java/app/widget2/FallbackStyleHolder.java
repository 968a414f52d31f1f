package app.widget2;

public abstract class FallbackStyleHolder {
    /**
     * Built once at class load around the shared RemovePhotoButton instance.
     */
    public static final e3.c_2 fallbackStyle = new e3.c_2(RemovePhotoButton.INSTANCE, false, -549522513);
}
