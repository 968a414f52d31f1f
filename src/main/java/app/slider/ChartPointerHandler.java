/*
 * Acts as a Compose pointer-input block. invoke hands the gesture handling to
 * PointerUtils.awaitPointer, passing a WheelLambda and a StepHapticHandler built from the captured
 * values. Both helpers receive the same $layout$inlined and $onSelected$delegate objects, so they
 * share that state.
 */
package app.slider;

import android.view.View;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.input.pointer.PointerInputScope;
import app.callback.WheelLambda;
import app.coroutines.PointerUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.jvm.functions.Function1;

import runtime.AudioLevelMeter;
import androidx.compose.runtime.IntState;

import kotlin.Unit;

public final class ChartPointerHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    public final View $hostView$inlined;
    public final AudioLevelMeter $layout$inlined;
    public final List $onHapticFeedback$inlined;
    public final IntState $onSelected$delegate;
    public final float $paddingPx$inlined;
    public final float $scrollThreshold$inlined;
    public final Function1 $scrollThresholdPx$inlined;
    public final float $segmentWidthPx$inlined;

    /**
     * Arguments are not taken in field order. f becomes $paddingPx$inlined, f2 becomes
     * $segmentWidthPx$inlined and f3 becomes $scrollThreshold$inlined, so callers must keep this
     * positional order.
     */
    public ChartPointerHandler(float f, float f2, float f3, View view, List list, Function1 function1, AudioLevelMeter layout, IntState intState) {
        this.$paddingPx$inlined = f;
        this.$onSelected$delegate = intState;
        this.$layout$inlined = layout;
        this.$segmentWidthPx$inlined = f2;
        this.$scrollThreshold$inlined = f3;
        this.$onHapticFeedback$inlined = list;
        this.$scrollThresholdPx$inlined = function1;
        this.$hostView$inlined = view;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object awaitPointer = PointerUtils.awaitPointer(pointerInputScope, new WheelLambda(this.$paddingPx$inlined, this.$onSelected$delegate, this.$layout$inlined, 4), null, null, new StepHapticHandler(this.$segmentWidthPx$inlined, this.$scrollThreshold$inlined, this.$paddingPx$inlined, this.$hostView$inlined, this.$onHapticFeedback$inlined, this.$scrollThresholdPx$inlined, this.$layout$inlined, this.$onSelected$delegate), continuation, 6);
        // When awaitPointer returns COROUTINE_SUSPENDED, the block has suspended and that marker
        // must be passed back to the coroutine machinery. Any other result means it finished, and
        // that is reported as Unit.
        return awaitPointer == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitPointer : Unit.INSTANCE;
    }
}
