/*
 * Applies one of several fixed updates to a shared MutableIntState, chosen by the variant given at
 * construction, and returns Unit. Some variants step the value within bounds, some set it to a
 * constant, and some move it only from specific values.
 */
package app.home;

import app.pillars.LogStringBuilder;
import kotlin.Unit;
import catalog.Defaults;
import config.Flags;
import kotlin.jvm.functions.Function0;
import java.util.List;
import androidx.compose.runtime.MutableIntState;

public final class CounterAction implements Function0 {
    public final int variant;
    public final MutableIntState $counterState;

    public CounterAction(MutableIntState intState, int variant) {
        this.variant = variant;
        this.$counterState = intState;
    }

    @Override
    public final Object invoke() {
        MutableIntState intState = this.$counterState;
        switch (this.variant) {
            case 0:
                // Decrement clamped at 1: 5 becomes 4, 1 stays 1, and 0 is raised to 1.
                intState.setIntValue(Math.max(1, intState.getIntValue() - 1));
                return Unit.INSTANCE;
            case 1:
                // Increment capped at 66: 65 becomes 66, and 66 stays 66.
                intState.setIntValue(Math.min(intState.getIntValue() + 1, 66));
                return Unit.INSTANCE;
            case 2:
                // Resets to 1 only when the value is 3 or more. Values 1 and 2 are left as they
                // are.
                if (intState.getIntValue() >= 3) {
                    intState.setIntValue(1);
                }
                return Unit.INSTANCE;
            case 3:
                // Moves 1 to 2 and 3 to 4. Any other value is unchanged.
                if (intState.getIntValue() == 1) {
                    intState.setIntValue(2);
                } else if (intState.getIntValue() == 3) {
                    intState.setIntValue(4);
                }
                return Unit.INSTANCE;
            case 4: {
                List defaults = Defaults.ITEMS;
                intState.setIntValue(2);
                return Unit.INSTANCE;
            }
            case 5:
                // Guarded rather than clamped: 5 becomes 4, but 1 and below stay put, so 0 stays 0
                // here where variant 0 would set it to 1.
                if (intState.getIntValue() > 1) {
                    intState.setIntValue(intState.getIntValue() - 1);
                }
                return Unit.INSTANCE;
            case 6:
                intState.setIntValue(1);
                return Unit.INSTANCE;
            case 7:
                intState.setIntValue(7);
                return Unit.INSTANCE;
            case 8:
                intState.setIntValue(8);
                return Unit.INSTANCE;
            // Any variant above 8 lands here and passes the state and 1 to
            // LogStringBuilder.setIntValue.
            default: {
                boolean flag = Flags.DEFAULT;
                LogStringBuilder.setIntValue(intState, 1);
                return Unit.INSTANCE;
            }
        }
    }
}
