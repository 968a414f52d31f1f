/*
 * Pointer-input block, shared as one instance, that waits for a gesture through
 * PointerHelpers.awaitGesture. It supplies only an OnboardingLambda(11) handler and passes 7 as
 * the flags.
 */
package app.tabs;

import kotlin.jvm.functions.Function2;
import app.pillars.OnboardingLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import gestures.PointerHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class EmptyPointerHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    public static final EmptyPointerHandler INSTANCE = new EmptyPointerHandler();

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object objAwaitGesture = PointerHelpers.awaitGesture(pointerInputScope, null, null, new OnboardingLambda(11), continuation, 7);
        // Passes the suspend marker back so the coroutine can resume later. When awaitGesture
        // completes without suspending, it returns Unit.
        return objAwaitGesture == CoroutineSingletons.COROUTINE_SUSPENDED ? objAwaitGesture : Unit.INSTANCE;
    }
}
