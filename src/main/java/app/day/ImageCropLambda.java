/*
 * Zero-argument action with three behaviours chosen by mode, casting its generic fields
 * differently for each. Mode 0 adds amount as progress to a day row's item through
 * DayScreenKt.addProgress. Mode 1 crops and scales a bitmap using the current value and offset
 * states and passes the result to a callback. Any other mode runs a callback and then animates an
 * offset towards amount. The second constructor fixes mode 1 and fills the fields in the order
 * mode 1 reads them.
 */
package app.day;

import android.graphics.Bitmap;

import hf.HabitTaskManager;

import app.home.HomeViewModel;

import app.toast.ToastQueue;

import app.dayitem.AppHelpers;

import app.image.ImageUtils;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import io.sentry.android.core.SentryLogcatAdapter;

public final class ImageCropLambda implements Function0 {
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
                return Unit.INSTANCE;
            case 1:
                Bitmap bitmap = (Bitmap) this.source;
                float f = this.amount;
                Function1 onCropped = (Function1) this.handler;
                State valueState = (MutableState) this.state;
                State geometryState = (MutableState) this.extra;
                try {
                    // Both states are read at click time, so changes made after this action was
                    // built are used.
                    Bitmap croppedBitmap = ImageUtils.cropAndScaleBitmap(bitmap, f, ((Number) valueState.getValue()).floatValue(), ((Offset) geometryState.getValue()).a);
                    // A null or recycled result is dropped and onCropped is not called at all.
                    if (croppedBitmap != null && !croppedBitmap.isRecycled()) {
                        onCropped.invoke(croppedBitmap);
                    }
                } catch (Exception e) {
                    SentryLogcatAdapter.e("ImageCropSheet", "Error cropping bitmap", e);
                    onCropped.invoke(bitmap);
                }
                return Unit.INSTANCE;
            // The source callback runs before the offset animation is started.
            default:
                ((Function0) this.source).invoke();
                AppHelpers.animateOffsetTo(this.amount, (CoroutineScope) this.handler, (MutableState) this.state, (Function0) this.extra);
                return Unit.INSTANCE;
        }
    }

    public ImageCropLambda(Bitmap bitmap, float f, float f2, float f3, Function1 onCropped, MutableState valueState, MutableState geometryState) {
        this.mode = 1;
        this.source = bitmap;
        this.amount = f;
        this.handler = onCropped;
        this.state = valueState;
        this.extra = geometryState;
    }
}
