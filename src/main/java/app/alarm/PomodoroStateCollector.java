/*
 * Copies one field of each emitted PomodoroSessionState into a MutableStateFlow. Branch 0 copies
 * isPaused, 1 copies isRunning and any other value copies getRemainingTime. Each emit overwrites
 * the holder with the latest value and returns without suspending, so the holder shows the most
 * recent state.
 */
package app.alarm;

import build.designand.cyvaro.data.model.pomodoro.PomodoroSessionState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class PomodoroStateCollector implements FlowCollector {
    public final int branch;
    /**
     * Readers of this flow get Booleans for branches 0 and 1 and Integers for any other branch.
     */
    public final MutableStateFlow stateHolder;

    public PomodoroStateCollector(MutableStateFlow stateFlow, int branch) {
        this.branch = branch;
        this.stateHolder = stateFlow;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.branch) {
            case 0: {
                PomodoroSessionState state = (PomodoroSessionState) value;
                Boolean paused = state.isPaused();
                this.stateHolder.setValue(paused);
                return Unit.INSTANCE;
            }
            case 1: {
                PomodoroSessionState state = (PomodoroSessionState) value;
                Boolean running = state.isRunning();
                this.stateHolder.setValue(running);
                return Unit.INSTANCE;
            }
            default: {
                PomodoroSessionState state = (PomodoroSessionState) value;
                Integer remaining = Integer.valueOf(state.getRemainingTime());
                this.stateHolder.setValue(remaining);
                return Unit.INSTANCE;
            }
        }
    }
}
