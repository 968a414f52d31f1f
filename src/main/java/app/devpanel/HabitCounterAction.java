package app.devpanel;

import app.progress.ProgramDayManager;
import app.ui8.DebugMenuBase;

import w2.c1_2;

/**
 * Kind 0 raises the counter by one, capped at the program duration. Any other kind sets it
 * straight to the duration.
 */
public final class HabitCounterAction implements nr.a_2 {
    public final int kind;
    public final ProgramDayManager limit;
    public final c1_2 counter;

    public HabitCounterAction(ProgramDayManager programDayManager, c1_2 intState, int i) {
        this.kind = i;
        this.limit = programDayManager;
        this.counter = intState;
    }

    @Override
    public final Object invoke() {
        int value;
        switch (this.kind) {
            case 0:
                c1_2 intState = this.counter;
                // The strict comparison stops at the duration. For example, with duration 30 a
                // counter at 30 stays 30.
                if (intState.k() < this.limit.getProgramDuration()) {
                    DebugMenuBase.writeCursorPosition(intState, intState.k() + 1);
                }
                return yq.c0_2.a;
            default:
                value = this.limit.getProgramDuration();
                break;
        }
        DebugMenuBase.writeCursorPosition(this.counter, value);
        return yq.c0_2.a;
    }
}
