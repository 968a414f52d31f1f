/*
 * Acts as a click handler that pushes a number to onValueChange and updates a shared MutableState,
 * with mode choosing among set, step up and step down. The three-argument constructor fixes mode
 * 0.
 */
package app.habit;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CounterStepAction implements Function0 {
    public final int mode;
    public final float value;
    public final Function1 onValueChange;
    public final MutableState valueText;

    public CounterStepAction(float value, Function1 onValueChange, MutableState valueText, int mode) {
        this.mode = mode;
        this.value = value;
        this.onValueChange = onValueChange;
        this.valueText = valueText;
    }

    public CounterStepAction(Function1 onValueChange, float value, MutableState valueText) {
        this.mode = 0;
        this.onValueChange = onValueChange;
        this.value = value;
        this.valueText = valueText;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        Function1 onValueChange = this.onValueChange;
        MutableState valueText = this.valueText;
        float value = this.value;
        switch (mode) {
            case 0:
                onValueChange.invoke(value);
                // Mode 0 writes Boolean.FALSE into the state rather than text, and does so after
                // the callback has run.
                valueText.setValue(Boolean.FALSE);
                break;
            case 1:
                float incremented = value + 1;
                // The text shows the truncated int while the callback gets the full float, so 3.7
                // gives "4" and 4.7.
                valueText.setValue(String.valueOf((int) incremented));
                onValueChange.invoke(incremented);
                break;
            default:
                // Any mode other than 0 or 1 steps down, clamped at zero: 0.5 gives max(0, -0.5) =
                // 0, shown as "0".
                float max = Math.max(0.0f, value - 1);
                valueText.setValue(String.valueOf((int) max));
                onValueChange.invoke(max);
                break;
        }
        return Unit.INSTANCE;
    }
}
