/*
 * Adds one to a shared Compose integer state, but only while a shared boolean state holds true,
 * and returns Unit so it fits a Kotlin () -> Unit slot. The two constructors take the same two
 * states in either order and store them the same way.
 */
package app.habit.handlers;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalIncrementAction implements Function0 {

    public final MutableState condition;
    public final MutableIntState counter;
    public final int caseIndex;

    public ConditionalIncrementAction(MutableState condition, MutableIntState counter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.condition = condition;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        // The condition is read on every call, so the result depends on its current value. For
        // example, a counter at 3 becomes 4 when the condition is true and stays 3 when it is
        // false.
        if (((Boolean) this.condition.getValue()).booleanValue()) {
            MutableIntState counter = this.counter;
            counter.setValue(((Number) counter.getValue()).intValue() + 1);
            Unit unit = Unit.INSTANCE;
            return unit;
        } else {
            Unit unit = Unit.INSTANCE;
            return unit;
        }
    }

    public ConditionalIncrementAction(MutableIntState counter, MutableState condition, int caseIndex) {
        this.caseIndex = caseIndex;
        this.counter = counter;
        this.condition = condition;
    }
}
