/*
 * A zero-argument action on a SessionTimerViewModel: mode 0 sets its activeState flow to false,
 * and any other mode calls reset().
 */
package app.breathing3;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {

    public final SessionTimerViewModel owner;

    public final int mode;

    public ResetAction(SessionTimerViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        SessionTimerViewModel sessionTimerViewModel = this.owner;
        switch (this.mode) {
            case 0:
                MutableStateFlow stateFlow = sessionTimerViewModel.activeState;
                Boolean value = Boolean.FALSE;
                // getClass here only forces a NullPointerException if activeState is null, before
                // setValue is reached.
                stateFlow.getClass();
                stateFlow.setValue(value);
                break;
            default:
                sessionTimerViewModel.reset();
                break;
        }
        return Unit.INSTANCE;
    }
}
