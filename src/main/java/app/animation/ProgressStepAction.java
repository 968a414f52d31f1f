package app.animation;

import android.content.Context;
import app.sync3.HapticStrength;
import app.ui8.GoalComponents;

/**
 * Case 0 decreases the value by one step and any other case increases it. Both give LIGHT haptics
 * first.
 */
public final class ProgressStepAction implements nr.Function0 {
    public final int $said;
    public final Context $defaultExceptionMessage;
    public final float $stringResId;
    public final w2.b1_2 $handler;

    public ProgressStepAction(Context context, float step, w2.b1_2 handler, int said) {
        this.$said = said;
        this.$defaultExceptionMessage = context;
        this.$stringResId = step;
        this.$handler = handler;
    }

    @Override // nr.Function0
    public final Object invoke() {
        switch (this.$said) {
            case 0: {
                HapticStrength hapticStrength = HapticStrength.LIGHT;
                GoalComponents.performHaptic(this.$defaultExceptionMessage, hapticStrength);
                w2.b1_2 handler = this.$handler;
                float current = handler.k();
                float step = this.$stringResId;
                float reduced = current - step;
                // Never step below a single step.
                if (reduced < step) {
                    reduced = step;
                }
                handler.l(reduced);
                break;
            }
            default: {
                HapticStrength hapticStrength = HapticStrength.LIGHT;
                GoalComponents.performHaptic(this.$defaultExceptionMessage, hapticStrength);
                w2.b1_2 handler = this.$handler;
                // The increase has no upper bound here.
                handler.l(handler.k() + this.$stringResId);
                break;
            }
        }
        return yq.Unit.INSTANCE;
    }
}
