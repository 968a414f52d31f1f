package app.schedule;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetStateAction implements Function0 {

    public final int kind;

    public final TimelineStore store;

    public final PendingTime pendingTime;

    public ResetStateAction(TimelineStore store, PendingTime pendingTime, int kind) {
        this.kind = kind;
        this.store = store;
        this.pendingTime = pendingTime;
    }

    @Override
    public final Object invoke() {
        // pendingTime is read when the action runs, not when it is built. Kind 0 passes true to
        // scheduleTask and any other kind false. Then the drop target is cleared and the dialog
        // hidden.
        switch (this.kind) {
            case 0: {
                this.store.scheduleTask(this.pendingTime.hour, this.pendingTime.minute, this.pendingTime.taskKey, true);
                this.store.dropTarget.setValue(null);
                this.store.setPickerVisible(false);
                break;
            }
            default: {
                this.store.scheduleTask(this.pendingTime.hour, this.pendingTime.minute, this.pendingTime.taskKey, false);
                this.store.dropTarget.setValue(null);
                this.store.setPickerVisible(false);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
