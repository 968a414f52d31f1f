/*
 * Wraps three CameraPickerComposable kinds in untracked composable lambdas at class load, each
 * under its own fixed key. firstStyle uses SIXTH_ACTION (kind 5, the white aj.j.P() icon),
 * secondStyle the gallery icon (kind 6) and thirdStyle the switch-camera icon (kind 7).
 */
package app.widget2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableStyleHolder {
    public static final ComposableLambdaImpl firstStyle;
    public static final ComposableLambdaImpl secondStyle;
    public static final ComposableLambdaImpl thirdStyle;

    static {
        CameraPickerComposable var0 = CameraPickerComposable.SIXTH_ACTION;
        firstStyle = new ComposableLambdaImpl(-939900625, false, var0);
        CameraPickerComposable var1 = CameraPickerComposable.OPEN_GALLERY;
        secondStyle = new ComposableLambdaImpl(-765921405, false, var1);
        CameraPickerComposable var2 = CameraPickerComposable.SWITCH_CAMERA;
        thirdStyle = new ComposableLambdaImpl(1433813818, false, var2);
    }
}
