/*
 * Adds one to a shared Compose integer state and returns Unit. caseIndex picks a switch branch,
 * but every branch performs the same increment, including the default for any unmatched index, so
 * the result never depends on it.
 */
package app.habit.handlers;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterIncrementAction implements Function0 {

    public final MutableIntState counter;
    public final int caseIndex;

    public CounterIncrementAction(MutableIntState counter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                MutableIntState counter = this.counter;
                // Each call reads the value and writes it back plus one, so a counter at 7 becomes
                // 8 after one call.
                counter.setValue(((Number) counter.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableIntState counter = this.counter;
                counter.setValue(((Number) counter.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            }
            default: {
                MutableIntState counter = this.counter;
                counter.setValue(((Number) counter.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}
