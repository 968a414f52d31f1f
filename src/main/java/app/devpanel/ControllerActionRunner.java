package app.devpanel;

import app.journal.HardmodeManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControllerActionRunner implements Function0 {
    public final HardmodeManager controller;
    public final int index;

    public ControllerActionRunner(HardmodeManager controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Index 0 enables hard mode, and every other index disables it. Placing default first does
        // not change which case matches.
        switch (this.index) {
            default: {
                this.controller.disableHardMode();
                break;
            }
            case 0: {
                this.controller.enableHardMode();
            }
        }
        return Unit.INSTANCE;
    }
}
