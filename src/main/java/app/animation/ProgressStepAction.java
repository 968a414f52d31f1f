package app.animation;

import android.content.Context;
import app.sync3.HapticStrength;
import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.haptics.SensoryFeedback;

/**
 * Case 0 decreases the value by one step and any other case increases it. Both give LIGHT haptics
 * first.
 */
public final class ProgressStepAction implements Function0 {
    public final int $said;
    public final Context $defaultExceptionMessage;
    public final float $stringResId;
    public final MutableFloatState $handler;

    public ProgressStepAction(Context context, float step, MutableFloatState handler, int said) {
        this.$said = said;
        this.$defaultExceptionMessage = context;
        this.$stringResId = step;
        this.$handler = handler;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.$said) {
            case 0: {
                HapticStrength hapticStrength = HapticStrength.LIGHT;
                SensoryFeedback.vibrate(this.$defaultExceptionMessage, hapticStrength);
                MutableFloatState handler = this.$handler;
                float current = handler.getFloatValue();
                float step = this.$stringResId;
                float reduced = current - step;
                // Never step below a single step.
                if (reduced < step) {
                    reduced = step;
                }
                handler.setFloatValue(reduced);
                break;
            }
            default: {
                HapticStrength hapticStrength = HapticStrength.LIGHT;
                SensoryFeedback.vibrate(this.$defaultExceptionMessage, hapticStrength);
                MutableFloatState handler = this.$handler;
                // The increase has no upper bound here.
                handler.setFloatValue(handler.getFloatValue() + this.$stringResId);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
