package app.pillars;

import java.util.Set;

import nr.Function0;
import w2.x0_2;
import yq.Unit;
import yq.l_2;

public final class ReminderUpdateAction implements Function0 {
    public final int classId;
    public final x0_2 $pendingState;
    public final l_2 $item;
    public final x0_2 $remindersState;
    public final ProgressState $screen;

    public ReminderUpdateAction(ProgressState progressState, l_2 listItem, x0_2 mutableState, x0_2 mutableState2, int i) {
        this.classId = i;
        this.$screen = progressState;
        this.$item = listItem;
        this.$remindersState = mutableState;
        this.$pendingState = mutableState2;
    }

    @Override // nr.Function0
    public final Object invoke() {
        l_2 listItem = this.$item;
        ProgressState progressState = this.$screen;
        x0_2 mutableState = this.$pendingState;
        x0_2 mutableState2 = this.$remindersState;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                progressState.dismissedIds.add("reminder_" + listItem.I);
                // The key here must match the one just added to dismissedIds.
                mutableState2.setValue(zq.g0_2.K("reminder_" + listItem.I, (Set) mutableState2.getValue()));
                // Cleared last, so the pending state stays set until both dismissal updates are
                // done.
                mutableState.setValue(null);
                return unit;
            default:
                progressState.dismissedIds.add("reminder_" + listItem.I);
                float f = Defaults.VALUE;
                mutableState2.setValue(zq.g0_2.K("reminder_" + listItem.I, (Set) mutableState2.getValue()));
                mutableState.setValue(null);
                return unit;
        }
    }
}
