/*
 * Closes a sheet when called with no arguments. It gives a medium haptic pulse through
 * SensoryFeedback, resets the shared float state to 0 and the flag state to false through
 * TimelineUi, and then runs onClose. Every branch runs the same steps. They differ only in that
 * variant 1 calls onClose without first checking it for null.
 */
package app.schedule;

import android.content.Context;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.haptics.SensoryFeedback;
import app.sync3.HapticStrength;

public final class CloseSheetAction implements Function0 {
    /**
     * Picks the switch branch in invoke. Any value other than 0 to 3, negatives included, falls to
     * the default branch, which behaves like 0, 2 and 3.
     */
    public final int variant;
    /**
     * Variants 0, 2, 3 and the default skip this callback when it is null. Variant 1 calls it
     * unconditionally, so it must be non-null there.
     */
    public final Function0 onClose;
    public final Context context;
    /**
     * Shared with TimelineUi, which sets it to 0.0f on every close.
     */
    public final MutableFloatState floatState;
    public final MutableState flagState;

    public CloseSheetAction(Function0 onClose, Context context, MutableFloatState floatState, MutableState flagState, int variant) {
        this.variant = variant;
        this.onClose = onClose;
        this.context = context;
        this.floatState = floatState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Read up front for the variant 1 branch; the other branches read the field again
        // themselves.
        Function0 function0 = this.onClose;
        switch (variant) {
            case 0:
                // The haptic pulse fires before the state reset and before onClose, so it has
                // already happened even if onClose throws.
                SensoryFeedback.vibrate(this.context, HapticStrength.MEDIUM);
                // The float and flag are reset before onClose runs, so onClose already sees the
                // closed values.
                TimelineUi.setFloatValue(0.0f, this.floatState);
                TimelineUi.setFlagValue(this.flagState, false);
                Function0 function02 = this.onClose;
                if (function02 != null) {
                    function02.invoke();
                }
                return unit;
            case 1:
                SensoryFeedback.vibrate(this.context, HapticStrength.MEDIUM);
                TimelineUi.setFloatValue(0.0f, this.floatState);
                TimelineUi.setFlagValue(this.flagState, false);
                // No null check in this branch, so a null onClose throws NullPointerException
                // here.
                function0.invoke();
                return unit;
            case 2:
                SensoryFeedback.vibrate(this.context, HapticStrength.MEDIUM);
                TimelineUi.setFloatValue(0.0f, this.floatState);
                TimelineUi.setFlagValue(this.flagState, false);
                Function0 function03 = this.onClose;
                if (function03 != null) {
                    function03.invoke();
                }
                return unit;
            case 3:
                SensoryFeedback.vibrate(this.context, HapticStrength.MEDIUM);
                TimelineUi.setFloatValue(0.0f, this.floatState);
                TimelineUi.setFlagValue(this.flagState, false);
                Function0 function04 = this.onClose;
                if (function04 != null) {
                    function04.invoke();
                }
                return unit;
            default:
                SensoryFeedback.vibrate(this.context, HapticStrength.MEDIUM);
                TimelineUi.setFloatValue(0.0f, this.floatState);
                TimelineUi.setFlagValue(this.flagState, false);
                Function0 function05 = this.onClose;
                if (function05 != null) {
                    function05.invoke();
                }
                return unit;
        }
    }
}
