/*
 * A Function2 that a composition calls with a Composer and a changed-flags Integer; each call runs
 * BadgeImage.cameraPreview again with the arguments captured here.
 */
package app.media;

import app.camera.BadgeImage;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CameraPreviewComposable implements Function2 {

    public final int $$changed;
    public final int $$default;

    public final Modifier modifier;
    public final CaptureMode captureMode;
    public final Function1 onFocus;
    public final Function1 onZoom;
    public final boolean enabled;
    public final boolean flashOn;
    public final boolean showGrid;
    public final Function2 onTap;
    public final boolean mirror;

    /**
     * The four booleans arrive as enabled, flashOn, showGrid and mirror, and the three functions
     * as onTap, onZoom and onFocus, which is not the order in which the fields are declared.
     */
    public CameraPreviewComposable(Modifier modifier, CaptureMode captureMode, boolean z10, boolean z11, boolean z12, boolean z13, Function2 function2, Function1 function1, Function1 function12, int i10, int i11) {
        this.modifier = modifier;
        this.captureMode = captureMode;
        this.enabled = z10;
        this.flashOn = z11;
        this.showGrid = z12;
        this.mirror = z13;
        this.onTap = function2;
        this.onZoom = function1;
        this.onFocus = function12;
        this.$$changed = i10;
        this.$$default = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // The Integer argument is only type-checked. The flags passed on come from $$changed with
        // its lowest bit set and run through updateChangedFlags, while $$default goes through
        // unchanged.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        BadgeImage.cameraPreview(this.modifier, this.captureMode, this.enabled, this.flashOn, this.showGrid, this.mirror, this.onTap, this.onZoom, this.onFocus, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
