package app.media;

import app.camera.BadgeImage;

import i3.s_2;

import yq.c0_2;

/**
 * Restart lambda that calls BadgeImage.cameraPreview again with the captured arguments.
 */
public final class CameraPreviewComposable implements nr.n_2 {

    public final int $$changed;
    public final int $$default;

    public final s_2 modifier;
    public final CaptureMode captureMode;
    public final nr.k_2 onFocus;
    public final nr.k_2 onZoom;
    public final boolean enabled;
    public final boolean flashOn;
    public final boolean showGrid;
    public final nr.n_2 onTap;
    public final boolean mirror;

    /**
     * The constructor order differs from the field order. The two-argument callback comes before
     * the one-argument ones, and onZoom precedes onFocus.
     */
    public CameraPreviewComposable(s_2 modifier, CaptureMode captureMode, boolean z10, boolean z11, boolean z12, boolean z13, nr.n_2 function2, nr.k_2 function1, nr.k_2 function12, int i10, int i11) {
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

        w2.n_2 composer = (w2.n_2) obj;
        ((Integer) obj2).getClass();
        BadgeImage.cameraPreview(this.modifier, this.captureMode, this.enabled, this.flashOn, this.showGrid, this.mirror, this.onTap, this.onZoom, this.onFocus, composer, w2.b_2.H(this.$$changed | 1), this.$$default);
        return c0_2.a;
    }
}
