/*
 * Applies a captured PendingMove to a TimelineStore when invoked, then clears the store's pending
 * move and its moving state. Kind 0 passes true as the third argument of moveTaskToSlot, and every
 * other kind passes false.
 */
package app.schedule;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SlotToggleAction implements Function0 {
    public final int kind;
    public final TimelineStore store;
    public final PendingMove slot;

    public SlotToggleAction(TimelineStore store, PendingMove slot, int kind) {
        this.kind = kind;
        this.store = store;
        this.slot = slot;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PendingMove move = this.slot;
                // Task key and target slot come from the captured move, not from
                // store.pendingMove, so clearing that state afterwards does not change what this
                // call moves.
                this.store.moveTaskToSlot(move.getTaskKey(), move.getToSlot(), true);
                this.store.pendingMove.setValue(null);
                this.store.setMoving(false);
                return Unit.INSTANCE;
            }
            default: {
                PendingMove move = this.slot;
                this.store.moveTaskToSlot(move.getTaskKey(), move.getToSlot(), false);
                this.store.pendingMove.setValue(null);
                this.store.setMoving(false);
                return Unit.INSTANCE;
            }
        }
    }
}
