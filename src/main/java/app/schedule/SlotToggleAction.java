package app.schedule;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Kind 0 moves with true and any other kind with false. Both paths then clear the pending move and
 * the moving flag.
 */
public final class SlotToggleAction implements Function0 {
    public final int kind;
    public final TimelineStore viewModel;
    public final PendingMove slot;

    public SlotToggleAction(TimelineStore viewModel, PendingMove slot, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.slot = slot;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PendingMove move = this.slot;
                this.viewModel.moveTaskToSlot(move.getTaskKey(), move.getToSlot(), true);
                // The move reads the captured slot, so clearing pendingMove afterwards cannot
                // change which task or slot is moved.
                this.viewModel.pendingMove.setValue(null);
                this.viewModel.setMoving(false);
                return Unit.INSTANCE;
            }
            default: {
                PendingMove move = this.slot;
                this.viewModel.moveTaskToSlot(move.getTaskKey(), move.getToSlot(), false);
                this.viewModel.pendingMove.setValue(null);
                this.viewModel.setMoving(false);
                return Unit.INSTANCE;
            }
        }
    }
}
