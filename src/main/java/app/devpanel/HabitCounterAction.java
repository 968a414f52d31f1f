/*
 * Moves a counter toward the program duration held by ProgramDayManager. Kind 0 adds one while the
 * counter is below the duration, so repeated calls stop at it. Any other kind sets the counter
 * straight to the duration. The duration is read from the flow's current value on each call, so a
 * change to it applies on the next call.
 */
package app.devpanel;

import app.progress.ProgramDayManager;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HabitCounterAction implements Function0 {
    public final int kind;
    public final ProgramDayManager programDayManager;
    public final MutableIntState counter;

    public HabitCounterAction(ProgramDayManager programDayManager, MutableIntState counter, int kind) {
        this.kind = kind;
        this.programDayManager = programDayManager;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        int value;
        switch (this.kind) {
            case 0:
                MutableIntState intState = this.counter;
                // Example: with a duration of 30, a counter of 29 becomes 30 and then stays there.
                // The cast needs the flow to hold a non-null Integer.
                if (intState.getIntValue() < ((Integer) this.programDayManager.getProgramDurationFlow().getValue())) {
                    intState.setIntValue(intState.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            default:
                value = ((Integer) this.programDayManager.getProgramDurationFlow().getValue());
                break;
        }
        // Only the default branch reaches this line, because kind 0 returns early.
        this.counter.setIntValue(value);
        return Unit.INSTANCE;
    }
}
