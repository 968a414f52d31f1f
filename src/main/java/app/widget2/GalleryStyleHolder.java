/*
 * Wraps THIRD_ACTION (kind 2, the white aj.j.P() icon) in one untracked composable lambda created
 * at class load.
 */
package app.widget2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class GalleryStyleHolder {
    public static final ComposableLambdaImpl galleryStyle;

    static {
        CameraPickerComposable var0 = CameraPickerComposable.THIRD_ACTION;
        galleryStyle = new ComposableLambdaImpl(-187033163, false, var0);
    }
}
