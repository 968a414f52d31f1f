/*
 * Serves as a pointer-input handler that installs tap detection only while enabled is true. When
 * disabled, invoke returns Unit at once and no gestures are watched. When enabled, it suspends
 * inside detectTapGestures with onPress wrapped in a CallbackInvoker, whose first argument is 6 or
 * 7 depending on caseIndex.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.calendar.CallbackInvoker;
import kotlin.coroutines.Continuation;
import libbridge.TapGestureDetectorKtBridge;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PointerGestureHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    public final int caseIndex;
    public final boolean enabled;
    public final Function0 onPress;

    public PointerGestureHandler(boolean enabled, Function0 onPress, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.onPress = onPress;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object tapResult;
        switch (this.caseIndex) {
            case 0:
                // If detectTapGestures returns COROUTINE_SUSPENDED, that marker is passed up so
                // the coroutine resumes later; any other result is replaced by Unit.
                return (!this.enabled || (tapResult = TapGestureDetectorKtBridge.detectTapGestures(pointerInputScope, null, null, (kotlin.jvm.functions.Function1) new CallbackInvoker(6, this.onPress), 7, continuation)) != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : tapResult;
            default:
                return (!this.enabled || (tapResult = TapGestureDetectorKtBridge.detectTapGestures(pointerInputScope, null, null, (kotlin.jvm.functions.Function1) new CallbackInvoker(7, this.onPress), 7, continuation)) != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : tapResult;
        }
    }
}
