/*
 * Function0 that moves a MutableFloatState by one step, the HabitTask's base increment. Variant 0
 * lowers the value and any other variant raises it. A null task or a null increment gives a step
 * of 1. A null task or a null quantity range gives the increase branch a range maximum of 10.
 */
package app.streak;

import build.designand.cyvaro.data.program.FloatRange;
import build.designand.cyvaro.data.program.HabitTask;
import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HabitTaskAction implements Function0 {
    public final MutableFloatState $completedQuantity;
    public final HabitTask $task;
    /**
     * Only 0 selects the decrease branch, and every other value increases.
     */
    public final int variant;

    public HabitTaskAction(HabitTask task, MutableFloatState completedQuantity, int variant) {
        this.variant = variant;
        this.$task = task;
        this.$completedQuantity = completedQuantity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Decrease by one step, but never below a single step.
                HabitTask habitTask = this.$task;
                Float baseIncrement;
                // Example: with step 0.5, a value of 1.2 becomes max(0.5, 0.7) = 0.7, and a value
                // of 0.8 becomes max(0.5, 0.3) = 0.5.
                float step = (habitTask == null || (baseIncrement = habitTask.getBaseIncrement()) == null) ? 1.0f : baseIncrement;
                MutableFloatState quantity = this.$completedQuantity;
                quantity.setFloatValue(Math.max(step, quantity.getFloatValue() - step));
                return Unit.INSTANCE;
            default:
                // Increase by one step, capped at twice the range maximum.
                HabitTask habitTask2 = this.$task;
                Float baseIncrement2;
                float step2 = (habitTask2 == null || (baseIncrement2 = habitTask2.getBaseIncrement()) == null) ? 1.0f : baseIncrement2;
                FloatRange quantityRange;
                // Example: with no range the cap is 10 * 2 = 20; with a range max of 8 and a step
                // of 1, a value of 15.5 becomes min(16, 16.5) = 16.
                float max = (habitTask2 == null || (quantityRange = habitTask2.getQuantityRange()) == null) ? 10.0f : quantityRange.getMax();
                MutableFloatState quantity2 = this.$completedQuantity;
                quantity2.setFloatValue(Math.min(max * 2.0f, quantity2.getFloatValue() + step2));
                return Unit.INSTANCE;
        }
    }
}
