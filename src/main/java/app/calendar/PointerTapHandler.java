/*
 * Suspending pointer-input block that installs tap detection on the given PointerInputScope and
 * routes taps to the stored callback. It does this through a CallbackInvoker built fresh on each
 * invocation. The result of the detector call decides the return value: the coroutine-suspended
 * marker is passed back unchanged, and any other result becomes Unit.
 */
package app.calendar;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputScope;



import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import libbridge.TapGestureDetectorKtBridge;

/**
 * Pointer handler that passes the callback to TapGestureDetectorKt.detectTapGestures wrapped in a CallbackInvoker. Variants 0-5
 * use the same CallbackInvoker variant number, 6 maps to 11, and every other value maps to 12.
 */
public final class PointerTapHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    public final int variant;
    public final Function0 callback;

    /**
     * The callback is shared by all variants; only the CallbackInvoker number derived from variant
     * changes.
     */
    public PointerTapHandler(int variant, Function0 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Each branch passes the same two nulls and the constant 7. Only the
                // CallbackInvoker number differs.
                Object result = TapGestureDetectorKtBridge.detectTapGestures(pointerScope, null, null, (kotlin.jvm.functions.Function1) new CallbackInvoker(0, this.callback), 7, continuation);
                // Returning the marker lets the caller's coroutine machinery wait for resumption;
                // any completed result is normalized to Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                Object result2 = TapGestureDetectorKtBridge.detectTapGestures(pointerScope, null, null, (kotlin.jvm.functions.Function1) new CallbackInvoker(1, this.callback), 7, continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
            case 2:
                Object result3 = TapGestureDetectorKtBridge.detectTapGestures(pointerScope, null, null, (kotlin.jvm.functions.Function1) new CallbackInvoker(2, this.callback), 7, continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;
            case 3:
                Object result4 = TapGestureDetectorKtBridge.detectTapGestures(pointerScope, null, null, (kotlin.jvm.functions.Function1) new CallbackInvoker(3, this.callback), 7, continuation);
                return result4 == CoroutineSingletons.COROUTINE_SUSPENDED ? result4 : Unit.INSTANCE;
            case 4:
                Object result5 = TapGestureDetectorKtBridge.detectTapGestures(pointerScope, null, null, (kotlin.jvm.functions.Function1) new CallbackInvoker(4, this.callback), 7, continuation);
                return result5 == CoroutineSingletons.COROUTINE_SUSPENDED ? result5 : Unit.INSTANCE;
            case 5:
                Object result6 = TapGestureDetectorKtBridge.detectTapGestures(pointerScope, null, null, (kotlin.jvm.functions.Function1) new CallbackInvoker(5, this.callback), 7, continuation);
                return result6 == CoroutineSingletons.COROUTINE_SUSPENDED ? result6 : Unit.INSTANCE;
            case 6:
                // Variant 6 skips to invoker number 11 instead of reusing 6.
                Object result7 = TapGestureDetectorKtBridge.detectTapGestures(pointerScope, null, null, (kotlin.jvm.functions.Function1) new CallbackInvoker(11, this.callback), 7, continuation);
                return result7 == CoroutineSingletons.COROUTINE_SUSPENDED ? result7 : Unit.INSTANCE;
            default:
                // Covers 7 and every other value outside 0 to 6, including negatives.
                Object result8 = TapGestureDetectorKtBridge.detectTapGestures(pointerScope, null, null, (kotlin.jvm.functions.Function1) new CallbackInvoker(12, this.callback), 7, continuation);
                return result8 == CoroutineSingletons.COROUTINE_SUSPENDED ? result8 : Unit.INSTANCE;
        }
    }
}
