package app.habits.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;

/**
 * Both branch values run the same steps. A current value of 1 moves the selection to 5, and 5
 * moves it to 10. Any other value, including 10, calls the fallback and leaves the selection
 * alone.
 */
public final class StateDispatchAction implements Function0 {
    public final int branch;
    public final Function0 fallback;
    public final MutableIntState state;

    public StateDispatchAction(int branch, Function0 function0, MutableIntState state) {
        this.branch = branch;
        this.fallback = function0;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        Unit unit2 = Unit.INSTANCE;
        // The result is always Unit, whichever of the three paths runs.
        switch (this.branch) {
            case 0:
                MutableIntState absPadding = this.state;
                int variant = absPadding.getIntValue();
                switch (variant) {
                    case 1:
                        absPadding.setIntValue(5);
                        unit = unit2;
                        break;
                    case 5:
                        absPadding.setIntValue(10);
                        unit = unit2;
                        break;
                    default:
                        this.fallback.invoke();
                        unit = unit2;
                        break;
                }
                return unit;
            default:
                MutableIntState layoutInfo = this.state;
                int fontSize = layoutInfo.getIntValue();
                switch (fontSize) {
                    case 1:
                        layoutInfo.setIntValue(5);
                        unit = unit2;
                        break;
                    case 5:
                        layoutInfo.setIntValue(10);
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
