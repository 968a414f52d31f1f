/*
 * Advances a stepped selection held in a MutableIntState: 1 goes to 5, and 5 goes to 10. From any
 * other value, including 10, the state is left alone and fallback runs instead. Both branch values
 * behave the same.
 */
package app.habits.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;

public final class StateDispatchAction implements Function0 {
    public final int branch;
    /**
     * Called only when the current value is neither 1 nor 5, for example at 10 after two steps
     * from 1.
     */
    public final Function0 fallback;
    public final MutableIntState state;

    public StateDispatchAction(int branch, Function0 fallback, MutableIntState state) {
        this.branch = branch;
        this.fallback = fallback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        Unit unit2 = Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                MutableIntState selection = this.state;
                int current = selection.getIntValue();
                // Each call moves at most one step, so starting at 1, three calls give 5, then 10,
                // then the fallback.
                switch (current) {
                    case 1:
                        selection.setIntValue(5);
                        unit = unit2;
                        break;
                    case 5:
                        selection.setIntValue(10);
                        unit = unit2;
                        break;
                    default:
                        this.fallback.invoke();
                        unit = unit2;
                        break;
                }
                return unit;
            default:
                MutableIntState selection2 = this.state;
                int current2 = selection2.getIntValue();
                switch (current2) {
                    case 1:
                        selection2.setIntValue(5);
                        unit = unit2;
                        break;
                    case 5:
                        selection2.setIntValue(10);
                        unit = unit2;
                        break;
                    default:
                        this.fallback.invoke();
                        unit = unit2;
                        break;
                }
                return unit;
        }
    }
}
