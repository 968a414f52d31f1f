/*
 * Tap callback that acts only when its Boolean guard state is false. On such a tap it flips the
 * state to true and runs the callback. It then launches a follow-up coroutine in the stored scope
 * and hands it the same state; kind picks which task and parameter are used. Taps arriving while
 * the state is true do nothing.
 */
package ui.state;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.animation.StatusSequenceTask;
import app.onboarding3.ToggleLoop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;


import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;

/**
 * Sets the guard state once, runs the callback and launches the matching follow-up task.
 */
public final class StateGuardAction implements Function1 {
    public final int kind;
    public final Function0 playTogetherWrapper;
    public final CoroutineScope stateAnimator;
    public final MutableState spinner;

    public StateGuardAction(Function0 function0, CoroutineScope coroutineScope, MutableState mutableState, int kind) {
        this.kind = kind;
        this.playTogetherWrapper = function0;
        this.stateAnimator = coroutineScope;
        this.spinner = mutableState;
    }

    @Override
    public final Object invoke(Object input) {
        MutableState stateValue;
        switch(this.kind) {
            case 0:
                stateValue = this.spinner;
                // Unboxing requires the state to hold a non-null Boolean; a null value throws
                // NullPointerException.
                if (!(Boolean)stateValue.getValue()) {
                    // The flag is set first, so any later tap sees true and is skipped until the
                    // state is set back to false.
                    stateValue.setValue(Boolean.TRUE);
                    this.playTogetherWrapper.invoke();
                    StatusSequenceTask task = new StatusSequenceTask(this.spinner, null, 15);
                    BuildersKt.launch(this.stateAnimator, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                }

                return Unit.INSTANCE;
            case 1:
                stateValue = this.spinner;
                if (!(Boolean)stateValue.getValue()) {
                    stateValue.setValue(Boolean.TRUE);
                    this.playTogetherWrapper.invoke();
                    ToggleLoop loopTask = new ToggleLoop(this.spinner, null, 3);
                    BuildersKt.launch(this.stateAnimator, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loopTask);
                }

                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, and only this branch allows a null callback.
            default:
                stateValue = this.spinner;
                if (!(Boolean)stateValue.getValue()) {
                    stateValue.setValue(Boolean.TRUE);
                    Function0 callback = this.playTogetherWrapper;
                    if (callback != null) {
                        callback.invoke();
                    }

                    ToggleLoop loopTask = new ToggleLoop(this.spinner, null, 5);
                    BuildersKt.launch(this.stateAnimator, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loopTask);
                }

                return Unit.INSTANCE;
        }
    }
}
