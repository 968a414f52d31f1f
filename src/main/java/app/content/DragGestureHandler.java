/*
 * Installs tap handling on a pointer scope by calling detectTapGestures with no double-tap or
 * long-press handler. The press handler is a ToggleLoadingSuspendLambda and the tap handler is a
 * ConditionalInvoke, and both are built with a mode that matches this handler's branch. The
 * ConditionalInvoke receives invoked as its busy flag and isDragging as its locked flag, so a tap
 * fires the action only when both are false.
 */
package app.content;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputScope;



import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class DragGestureHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    /**
     * Only 0 is told apart from every other value; it chooses which mode the two helpers are built
     * with.
     */
    public final int mode;
    public final boolean invoked;
    public final boolean isDragging;
    public final MutableState offset;
    public final Function0 action;

    /**
     * Takes mode as its last parameter even though it is the first field.
     */
    public DragGestureHandler(boolean invoked, boolean isDragging, MutableState offset, Function0 action, int mode) {
        this.mode = mode;
        this.invoked = invoked;
        this.isDragging = isDragging;
        this.offset = offset;
        this.action = action;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (mode) {
            case 0: {
                Object result = TapGestureDetectorKt.detectTapGestures(scope, null, null, new ToggleLoadingSuspendLambda(invoked, isDragging, offset, 0), new ConditionalInvoke(0, action, invoked, isDragging), continuation);
                // The suspension marker must be returned unchanged so the caller suspends; any
                // finished result is replaced by Unit.INSTANCE
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }

                return result;
            }
            default: {
                // Matches the mode 0 branch except that both helpers get mode 1, so every non-zero
                // mode behaves like 1.
                Object result = TapGestureDetectorKt.detectTapGestures(scope, null, null, new ToggleLoadingSuspendLambda(invoked, isDragging, offset, 1), new ConditionalInvoke(1, action, invoked, isDragging), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }

                return result;
            }
        }
    }
}
