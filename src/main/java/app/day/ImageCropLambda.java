package app.day;

import android.graphics.Bitmap;

import app.progress.HabitTaskManager;

import app.home.HomeViewModel;

import app.toast.ToastQueue;

import app.dayitem.AppHelpers;

import app.image.ImageUtils;

import io.sentry.android.core.e0_2;

/**
 * One class serves three actions, chosen by mode. The meaning of source, handler, state and extra
 * depends on the mode, and each cast fails if the constructor was given other types.
 */
public final class ImageCropLambda implements nr.a_2 {
    public final int mode;
    public final Object source;
    public final float amount;
    public final Object handler;
    public final Object state;
    public final Object extra;

    public ImageCropLambda(Object source, float amount, Object handler, Object state, Object extra, int mode) {
        this.mode = mode;
        this.source = source;
        this.amount = amount;
        this.handler = handler;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                DayRow dayRow = (DayRow) this.source;
                DayScreenKt.addProgress((HabitTaskManager) this.handler, (HomeViewModel) this.state, (ToastQueue) this.extra, dayRow.item, this.amount);
                return yq.c0_2.a;
            case 1:
                Bitmap bitmap = (Bitmap) this.source;
                float f = this.amount;
                nr.k_2 onCropped = (nr.k_2) this.handler;
                w2.m2_2 valueState = (w2.x0_2) this.state;
                w2.m2_2 geometryState = (w2.x0_2) this.extra;
                try {
                    Bitmap croppedBitmap = ImageUtils.cropAndScaleBitmap(bitmap, f, ((Number) valueState.getValue()).floatValue(), ((o3.b_2) geometryState.getValue()).a);
                    // A null or recycled result is dropped silently, and onCropped is not called
                    // at all.
                    if (croppedBitmap != null && !croppedBitmap.isRecycled()) {
                        onCropped.invoke(croppedBitmap);
                    }
                } catch (Exception e) {
                    e0_2.d(e, "ImageCropSheet", "Error cropping bitmap");
                    // After any exception the original, uncropped bitmap is passed on, so the
                    // caller still gets an image.
                    onCropped.invoke(bitmap);
                }
                return yq.c0_2.a;
            default:
                ((nr.a_2) this.source).invoke();
                AppHelpers.animateOffsetTo(this.amount, (ku.a0_2) this.handler, (w2.x0_2) this.state, (nr.a_2) this.extra);
                return yq.c0_2.a;
        }
    }

    /**
     * Only f is kept as the amount. This constructor always selects mode 1.
     */
    public ImageCropLambda(Bitmap bitmap, float f, float f2, float f3, nr.k_2 onCropped, w2.x0_2 valueState, w2.x0_2 geometryState) {
        this.mode = 1;
        this.source = bitmap;
        this.amount = f;
        this.handler = onCropped;
        this.state = valueState;
        this.extra = geometryState;
    }
}
