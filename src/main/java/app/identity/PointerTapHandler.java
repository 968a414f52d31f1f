/*
 * Installs a tap-gesture detector for a pointer input block, set up according to kind and the
 * value flag. The two constructors take the same three values in different orders, and that order
 * alone decides kind: onTap first gives kind 1, and value first gives kind 0. Kind 0 installs a
 * press handler only while value is false. Kind 1 installs a press handler and, through
 * SwitchLambda, a tap handler, but only when onTap is present.
 */
package app.identity;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.toggle.ToggleSuspendLambda;
import app.ui3.SwitchLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class PointerTapHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    public final boolean value;
    public final MutableState state;
    public final Function0 onTap;
    public final int kind;

    public PointerTapHandler(Function0 onTap, boolean value, MutableState state) {
        this.kind = 1;
        this.onTap = onTap;
        this.value = value;
        this.state = state;
    }

    public PointerTapHandler(boolean value, Function0 onTap, MutableState state) {
        this.kind = 0;
        this.value = value;
        this.onTap = onTap;
        this.state = state;
    }


    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (kind) {
            case 0:
                // When value is true, kind 0 returns Unit at once and no taps are detected.
                if (!value) {
                    Object obj = TapGestureDetectorKt.detectTapGestures(pointerInputScope, null, null, new LoadingSuspendLambda(onTap, state, null, 0), null, continuation);
                    return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                Function0 function0 = onTap;
                // A null onTap leaves kind 1 with no detector at all.
                if (function0 == null) {
                    return Unit.INSTANCE;
                }
                // value is handed to both the press handler and the tap handler, so both see the
                // flag fixed at construction.
                Object result = TapGestureDetectorKt.detectTapGestures(pointerInputScope, null, null, new ToggleSuspendLambda(value, state, null, 1), new SwitchLambda(value, function0, 7), continuation);
                // Suspension is passed up unchanged, and a finished detector yields Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
