/*
 * Runs one of two hard-mode commands on a HardmodeManager as a no-argument callback, picked by the
 * index fixed at construction.
 */
package app.devpanel;

import app.journal.HardmodeManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControllerActionRunner implements Function0 {
    public final HardmodeManager hardmodeManager;
    public final int index;

    public ControllerActionRunner(HardmodeManager hardmodeManager, int index) {
        this.index = index;
        this.hardmodeManager = hardmodeManager;
    }

    @Override
    public final Object invoke() {
        // Index 0 turns hard mode on and every other value, negatives included, turns it off; case
        // 0 comes last, so it needs no break.
        switch (this.index) {
            default: {
                this.hardmodeManager.disableHardMode();
                break;
            }
            case 0: {
                this.hardmodeManager.enableHardMode();
            }
        }
        return Unit.INSTANCE;
    }
}
