/*
 * Pointer-input block that installs a tap detector on the given PointerInputScope and picks the
 * tap handler by kind. The first constructor fixes kind 3 and stores a CoachmarkStep and a Rect.
 * The second takes any kind together with a scope and a state. The same two Object fields hold
 * either pair, so the casts in invoke depend on kind matching the constructor used.
 */
package ui.state;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.calendar.CoachmarkStep;
import app.ui2.MultiActionLambda2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;


import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import libbridge.TapGestureDetectorKtBridge;

/**
 * Runs tap detection; kinds 0 to 2 forward taps to a StateGuardAction,
 * kind 3 to a MultiActionLambda2 while the step is enabled.
 */
public final class PointerStateHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    /**
     * Kinds 0, 1 and 2 select the StateGuardAction branch with that same kind; any other value
     * takes the default branch.
     */
    public final int kind;
    public final Function0 onPointer;
    /**
     * Holds a CoachmarkStep for kind 3 and a CoroutineScope otherwise.
     */
    public final Object stateAnimator;
    /**
     * Holds a Rect for kind 3 and a MutableState otherwise.
     */
    public final Object spinner;

    public PointerStateHandler(CoachmarkStep coachmarkStep, Rect area, Function0 onPointer) {
        this.kind = 3;
        this.stateAnimator = coachmarkStep;
        this.spinner = area;
        this.onPointer = onPointer;
    }

    @Override
    public final Object invoke(PointerInputScope avatarContainer, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) this.stateAnimator;
                    MutableState state = (MutableState) this.spinner;
                    // The handler receives this kind, so the three cases differ only in which
                    // follow-up StateGuardAction launches.
                    Object result = TapGestureDetectorKtBridge.detectTapGestures(avatarContainer, null, null, new StateGuardAction(this.onPointer, scope, state, 0), 7, continuation);
                    // A suspended detector must pass COROUTINE_SUSPENDED up to the caller; any
                    // finished result is turned into Unit.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) this.stateAnimator;
                    MutableState state = (MutableState) this.spinner;
                    Object result = TapGestureDetectorKtBridge.detectTapGestures(avatarContainer, null, null, new StateGuardAction(this.onPointer, scope, state, 1), 7, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) this.stateAnimator;
                    MutableState state = (MutableState) this.spinner;
                    Object result = TapGestureDetectorKtBridge.detectTapGestures(avatarContainer, null, null, new StateGuardAction(this.onPointer, scope, state, 2), 7, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    Object result;
                    // enabled is read once, when the block starts. If it is false, no detector is
                    // installed and Unit returns at once, so this run observes no taps.
                    if (((CoachmarkStep) this.stateAnimator).enabled) {
                        Rect area = (Rect) this.spinner;
                        // The tap handler gets the Rect, the code 3 and the onPointer callback.
                        result = TapGestureDetectorKtBridge.detectTapGestures(avatarContainer, null, null, new MultiActionLambda2(area, 3, this.onPointer), 7, continuation);
                        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return result;
                        }
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
        }
    }

    /**
     * Kinds 0 to 2 need a CoroutineScope and an MutableState, because the switch casts stateAnimator and
     * spinner to these types.
     */
    public PointerStateHandler(Function0 onPointer, CoroutineScope stateAnimator, MutableState spinner, int kind) {
        this.kind = kind;
        this.onPointer = onPointer;
        this.stateAnimator = stateAnimator;
        this.spinner = spinner;
    }
}
