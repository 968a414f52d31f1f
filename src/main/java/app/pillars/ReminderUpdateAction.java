/*
 * Dismisses one reminder: both classId branches add the id "reminder_" plus the pair's first value
 * to the state's dismissedIds. They then put the same id into the reminders set held in a
 * MutableState and clear the pending state to null. For example, a first value of 7 gives
 * "reminder_7" in both stores.
 */
package app.pillars;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.SetsKt;

public final class ReminderUpdateAction implements Function0 {
    public final int classId;
    public final MutableState $pendingState;
    public final Pair $item;
    public final MutableState $remindersState;
    public final ProgressState $screen;

    /**
     * The third argument becomes the reminders-set state and the fourth the pending state;
     * invoke's local names reverse that numbering, so go by the field names when editing.
     */
    public ReminderUpdateAction(ProgressState progressState, Pair listItem, MutableState mutableState, MutableState mutableState2, int i) {
        this.classId = i;
        this.$screen = progressState;
        this.$item = listItem;
        this.$remindersState = mutableState;
        this.$pendingState = mutableState2;
    }

    @Override // Function0
    public final Object invoke() {
        Pair listItem = this.$item;
        ProgressState progressState = this.$screen;
        MutableState mutableState = this.$pendingState;
        MutableState mutableState2 = this.$remindersState;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                progressState.dismissedIds.add("reminder_" + listItem.getFirst());
                // SetsKt.plus returns a new set holding the old entries plus the id, so the state
                // gets a new value rather than a mutated one; an id already present leaves the
                // contents unchanged. The current value must be a Set or the cast fails.
                mutableState2.setValue(SetsKt.plus((Set) mutableState2.getValue(), "reminder_" + listItem.getFirst()));
                // The pending value is cleared last, after both stores already hold the id.
                mutableState.setValue(null);
                return unit;
            default:
                progressState.dismissedIds.add("reminder_" + listItem.getFirst());
                float f = Defaults.VALUE;
                mutableState2.setValue(SetsKt.plus((Set) mutableState2.getValue(), "reminder_" + listItem.getFirst()));
                mutableState.setValue(null);
                return unit;
        }
    }
}
