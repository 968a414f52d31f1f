/*
 * Closes the revealed swipe actions of an item and then runs one callback from a shared
 * HomeV2SwipeCallbacks, chosen by $r8$classId. Closing means writing 0 to the swipe offset and
 * false to the revealed flag. Ids 0, 1 and 4 give medium haptic feedback before the reset and then
 * call onSkip, onLogStep or onReset. Id 2 and the default reset first, then give light feedback
 * and open the log-more or partial sheet. Id 3 is the tap handler and is the only branch that
 * reads the revealed state before acting.
 */
package app.animation;

import android.content.Context;
import app.day.DayActionCallback;
import app.day.DayItemActionLambda;
import app.day.ImageCropLambda;
import app.sync3.HapticStrength;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.haptics.SensoryFeedback;

public final class SwipeDismissAction implements Function0 {
    /**
     * Fixed per instance. The four-argument constructor always sets 3; the other two take it
     * explicitly.
     */
    public final int $r8$classId;
    public final Context $context;
    public final HomeV2SwipeCallbacks $callbacks;
    /**
     * Shared with the swipe gesture. Every branch except the insight path of id 3 writes 0.0 here.
     */
    public final MutableFloatState $swipeOffset;
    /**
     * Holds a Boolean. Id 3 unboxes it, so it must hold a non-null value.
     */
    public final MutableState $isRevealed;

    /**
     * Takes isRevealed before swipeOffset, the reverse of the other constructors, and always
     * builds the tap handler.
     */
    public SwipeDismissAction(Context context, HomeV2SwipeCallbacks callbacks, MutableState isRevealed, MutableFloatState swipeOffset) {
        this.$r8$classId = 3;
        this.$context = context;
        this.$callbacks = callbacks;
        this.$isRevealed = isRevealed;
        this.$swipeOffset = swipeOffset;
    }

    @Override // Function0
    public final Object invoke() {
        int classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        MutableState isRevealed = this.$isRevealed;
        MutableFloatState swipeOffset = this.$swipeOffset;
        HomeV2SwipeCallbacks callbacks = this.$callbacks;
        Context context = this.$context;
        // Any id above 4, or negative, takes the default branch and opens the partial sheet.
        switch (classId) {
            case 0: {
                HapticStrength strength = HapticStrength.LIGHT;
                DayActionCallback onSkip = callbacks.onSkip;
                // In these branches the vibration precedes the state reset, while ids 2 and the
                // default vibrate after it.
                SensoryFeedback.vibrate(context, HapticStrength.MEDIUM);
                swipeOffset.setFloatValue(0.0F);
                isRevealed.setValue(Boolean.FALSE);
                // The callback runs last, after the item is already closed, so it observes a
                // collapsed row.
                onSkip.invoke();
                return unit;
            }
            case 1: {
                HapticStrength strength = HapticStrength.LIGHT;
                ImageCropLambda onLogStep = callbacks.onLogStep;
                SensoryFeedback.vibrate(context, HapticStrength.MEDIUM);
                swipeOffset.setFloatValue(0.0F);
                isRevealed.setValue(Boolean.FALSE);
                onLogStep.invoke();
                return unit;
            }
            case 2: {
                swipeOffset.setFloatValue(0.0F);
                isRevealed.setValue(Boolean.FALSE);
                SensoryFeedback.vibrate(context, HapticStrength.LIGHT);
                callbacks.onOpenLogMoreSheet.invoke();
                return unit;
            }
            case 3:
                // A tap closes the revealed actions first; otherwise it opens the insight.
                if ((Boolean) isRevealed.getValue()) {
                    swipeOffset.setFloatValue(0.0F);
                    isRevealed.setValue(Boolean.FALSE);
                } else {
                    SensoryFeedback.vibrate(context, HapticStrength.LIGHT);
                    callbacks.onOpenInsight.invoke();
                }
                return unit;
            case 4: {
                HapticStrength strength = HapticStrength.LIGHT;
                DayItemActionLambda onReset = callbacks.onReset;
                SensoryFeedback.vibrate(context, HapticStrength.MEDIUM);
                swipeOffset.setFloatValue(0.0F);
                isRevealed.setValue(Boolean.FALSE);
                onReset.invoke();
                return unit;
            }
            default: {
                swipeOffset.setFloatValue(0.0F);
                isRevealed.setValue(Boolean.FALSE);
                SensoryFeedback.vibrate(context, HapticStrength.LIGHT);
                callbacks.onOpenPartialSheet.invoke();
                return unit;
            }
        }
    }

    /**
     * Takes context first, then callbacks. It differs from the next constructor only in the order
     * of those two arguments.
     */
    public SwipeDismissAction(Context context, HomeV2SwipeCallbacks callbacks, MutableFloatState swipeOffset, MutableState isRevealed, int classId) {
        this.$r8$classId = classId;
        this.$context = context;
        this.$callbacks = callbacks;
        this.$swipeOffset = swipeOffset;
        this.$isRevealed = isRevealed;
    }

    /**
     * Takes callbacks first, then context, with the same effect as the previous constructor.
     */
    public SwipeDismissAction(HomeV2SwipeCallbacks callbacks, Context context, MutableFloatState swipeOffset, MutableState isRevealed, int classId) {
        this.$r8$classId = classId;
        this.$callbacks = callbacks;
        this.$context = context;
        this.$swipeOffset = swipeOffset;
        this.$isRevealed = isRevealed;
    }
}
