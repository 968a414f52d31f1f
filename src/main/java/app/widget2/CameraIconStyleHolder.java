/*
 * Creates one untracked composable lambda at class load that wraps the FOURTH_ACTION icon renderer
 * (kind 3) under a fixed group key.
 */
package app.widget2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CameraIconStyleHolder {
    public static final ComposableLambdaImpl cameraIconStyle;

    static {
        CameraPickerComposable var0 = CameraPickerComposable.FOURTH_ACTION;
        cameraIconStyle = new ComposableLambdaImpl(-463847747, false, var0);
    }
}
