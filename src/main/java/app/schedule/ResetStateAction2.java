/*
 * Clears one pending piece of TimelineStore state. Variant 0 and the default set dropTarget to
 * null and hide the picker. Variants 1 and 2 set pendingMove to null and turn moving off.
 */
package app.schedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction2 implements Function0 {
    public final int variant;
    public final TimelineStore store;

    public ResetStateAction2(TimelineStore store, int variant) {
        this.variant = variant;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                TimelineStore timelineStore = this.store;
                // Undoes what TimePickListener does, in the same order: it set dropTarget and then
                // showed the picker.
                timelineStore.dropTarget.setValue(null);
                timelineStore.setPickerVisible(false);
                return unit;
            case 1:
                TimelineStore timelineStore2 = this.store;
                // The stored move and the moving flag are reset together; variant 2 repeats
                // exactly these steps.
                timelineStore2.pendingMove.setValue(null);
                timelineStore2.setMoving(false);
                return unit;
            case 2:
                TimelineStore timelineStore3 = this.store;
                timelineStore3.pendingMove.setValue(null);
                timelineStore3.setMoving(false);
                return unit;
            default:
                TimelineStore timelineStore4 = this.store;
                timelineStore4.dropTarget.setValue(null);
                timelineStore4.setPickerVisible(false);
                return unit;
        }
    }
}
