/*
 * Pointer-input block that installs transform-gesture detection and forwards every event to a
 * DragAnimationStep built from its eight values. The same four MutableState objects go into each
 * new step, so the scale, offset and timestamps carry over when Compose restarts the block with a
 * new PointerInputScope. The continuation is passed straight through, so the call suspends for as
 * long as gestures are being detected.
 */
package app.widget2;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.gestures.TransformGestureDetectorKt;

/**
 * Pointer-input block that runs detectTransformGestures with a new DragAnimationStep for this scope.
 */
public final class DragGestureHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    /**
     * The bounds and states are kept only so the step can be rebuilt on each invoke; this class
     * never reads them itself.
     */
    public final float maxOffset;
    public final float minOffset;
    public final float velocityMin;
    public final float velocityMax;
    public final MutableState offsetState;
    public final MutableState velocityState;
    public final MutableState timeState;
    public final MutableState lastTimeState;

    public DragGestureHandler(float maxOffset, float minOffset, float velocityMin, float velocityMax, MutableState offsetState, MutableState velocityState, MutableState timeState, MutableState lastTimeState) {
        this.maxOffset = maxOffset;
        this.minOffset = minOffset;
        this.velocityMin = velocityMin;
        this.velocityMax = velocityMax;
        this.offsetState = offsetState;
        this.velocityState = velocityState;
        this.timeState = timeState;
        this.lastTimeState = lastTimeState;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // The false argument is panZoomLock, so rotation is not locked out when pan or zoom motion
        // is detected first.
        Object result = TransformGestureDetectorKt.detectTransformGestures(
            pointerInputScope,
            false,
            new DragAnimationStep(
                this.maxOffset,
                this.minOffset,
                this.velocityMin,
                this.velocityMax,
                this.offsetState,
                this.velocityState,
                this.timeState,
                this.lastTimeState),
            continuation);
        // If detectTransformGestures suspends, the COROUTINE_SUSPENDED marker must be returned as-is
        // so the caller can resume later. Otherwise the result is dropped.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
