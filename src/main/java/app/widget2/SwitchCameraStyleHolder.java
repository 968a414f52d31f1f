/*
 * Wraps FIFTH_ACTION (kind 4, the white aj.j.P() icon) in one untracked composable lambda created
 * at class load under a fixed key.
 */
package app.widget2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SwitchCameraStyleHolder {
    public static final ComposableLambdaImpl switchCameraStyle;

    static {
        CameraPickerComposable var0 = CameraPickerComposable.FIFTH_ACTION;
        switchCameraStyle = new ComposableLambdaImpl(-1719545749, false, var0);
    }
}
