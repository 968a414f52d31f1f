/*
 * Callback that clears hard-mode failure on a captured HardmodeManager, then sets the captured
 * card state to null. $r8$classId 0 only clears the failure. Any other id first disables hard
 * mode, then clears the failure.
 */
package app.debug;

import androidx.compose.runtime.MutableState;

import app.journal.HardmodeManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int $r8$classId;
    public final MutableState val$hardModeCard;
    public final HardmodeManager val$hardmodeManager;

    public ResetStateAction(HardmodeManager hardmodeManager, MutableState hardModeCard, int classId) {
        this.$r8$classId = classId;
        this.val$hardmodeManager = hardmodeManager;
        this.val$hardModeCard = hardModeCard;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.val$hardmodeManager.clearFailure();
                this.val$hardModeCard.setValue(null);
                return Unit.INSTANCE;
            default:
                HardmodeManager hardmodeManager = this.val$hardmodeManager;
                hardmodeManager.disableHardMode();
                hardmodeManager.clearFailure();
                // In both branches the state is nulled last, after the manager calls return.
                this.val$hardModeCard.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
