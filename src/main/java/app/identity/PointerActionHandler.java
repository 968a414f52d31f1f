/*
 * Installs a tap-gesture detector on a pointer input scope, as the suspend body of a pointer input
 * block, in one of two setups chosen by kind. detectTapGestures takes onDoubleTap, onLongPress,
 * onPress and onTap in that order. Both setups leave the first two null and supply a press
 * handler, and only the non-zero kind also supplies a tap handler.
 */
package app.identity;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.action.ActionSuspendLambda;
import app.calendar.CallbackInvoker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class PointerActionHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    public final MutableState state;
    public final Function0 onTap;
    public final int kind;

    public PointerActionHandler(Function0 onTap, MutableState state, int kind) {
        this.kind = kind;
        this.onTap = onTap;
        this.state = state;
    }


    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (kind) {
            case 0:
                // Kind 0 hands onTap and state only to the press handler and registers no tap
                // handler, even when onTap is null.
                Object obj = TapGestureDetectorKt.detectTapGestures(pointerInputScope, null, null, new LoadingSuspendLambda(onTap, state, null, 1), null, continuation);
                // COROUTINE_SUSPENDED is passed up as is so the caller suspends, while any other
                // result means the detector finished and Unit is returned.
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            default:
                Function0 function0 = onTap;
                // With no callback, no detector is installed and the coroutine finishes at once.
                if (function0 == null) {
                    return Unit.INSTANCE;
                }
                Object result = TapGestureDetectorKt.detectTapGestures(pointerInputScope, null, null, new ActionSuspendLambda(state, null, 9), new CallbackInvoker(15, function0), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
