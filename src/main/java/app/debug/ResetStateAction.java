package app.debug;

import androidx.compose.runtime.MutableState;

import app.journal.HardmodeManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int $r8$classId;
    public final MutableState val$quoteCard;
    public final HardmodeManager val$resetTrigger;

    public ResetStateAction(HardmodeManager hardmodeManager, MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.val$resetTrigger = hardmodeManager;
        this.val$quoteCard = mutableState;
    }

    @Override
    public final Object invoke() {
        // Branch 0 only clears the failure. Any other id turns hard mode off first and then clears
        // the failure. Both end by setting the state to null.
        switch (this.$r8$classId) {
            case 0:
                this.val$resetTrigger.clearFailure();
                this.val$quoteCard.setValue(null);
                return Unit.INSTANCE;
            default:
                HardmodeManager hardmodeManager = this.val$resetTrigger;
                hardmodeManager.disableHardMode();
                hardmodeManager.clearFailure();
                this.val$quoteCard.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
