/*
 * Nudges a shared float state by a fixed step, with a light vibration first, when invoked as a
 * Function0. $kind 0 decrements and will not go below one step. Any other $kind increments with no
 * upper bound. The vibration always happens before the state write, and the call returns Unit.
 */
package app.animation;

import android.content.Context;
import app.sync3.HapticStrength;
import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.haptics.SensoryFeedback;

public final class ProgressStepAction implements Function0 {
    /**
     * 0 selects the clamped decrement. Every other value increments.
     */
    public final int $kind;
    public final Context $context;
    /**
     * The same step is used as both the stride and the lower floor of the decrement.
     */
    public final float $step;
    public final MutableFloatState $value;

    public ProgressStepAction(Context context, float step, MutableFloatState value, int kind) {
        this.$kind = kind;
        this.$context = context;
        this.$step = step;
        this.$value = value;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                HapticStrength hapticStrength = HapticStrength.LIGHT;
                SensoryFeedback.vibrate(this.$context, hapticStrength);
                MutableFloatState value = this.$value;
                float current = value.getFloatValue();
                float step = this.$step;
                // Example with step 0.5: a current value of 1.2 becomes 0.7, and 0.8 would become
                // 0.3, so it is raised to 0.5.
                float reduced = current - step;
                // Never step below a single step.
                if (reduced < step) {
                    reduced = step;
                }
                value.setFloatValue(reduced);
                break;
            }
            default: {
                HapticStrength hapticStrength = HapticStrength.LIGHT;
                SensoryFeedback.vibrate(this.$context, hapticStrength);
                MutableFloatState value = this.$value;
                // No cap here: repeated calls keep adding $step.
                value.setFloatValue(value.getFloatValue() + this.$step);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
