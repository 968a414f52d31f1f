/*
 * Runs one of two streak resets from a debug control and reports the result through a status
 * MutableState.
 */
package app.debug;

import build.designand.cyvaro.data.model.StreakLevel;
import app.progress.StreaksManager;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StreakResetAction implements Function0 {
    public final int kind;
    public final StreaksManager streaksManager;
    public final MutableState statusText;

    public StreakResetAction(StreaksManager streaksManager, MutableState statusText, int kind) {
        this.kind = kind;
        this.streaksManager = streaksManager;
        this.statusText = statusText;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Any kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0:
                this.streaksManager.getClass();
                this.statusText.setValue("Level-up state reset");
                return unit;
            default:
                // Today's highest count is zeroed on both the manager and its streak data so the
                // two copies agree. The current task count is reset only on the manager.
                this.streaksManager.setCurrentTaskCount(0);
                this.streaksManager.setHighestTaskDoneCountToday(0);
                this.streaksManager.getStreakData().setHighestTaskDoneCountToday(0);
                StreakLevel.Companion companion = StreakLevel.Companion;
                // The message is set last, so it appears only after all three counters are zeroed.
                this.statusText.setValue("Today's count reset");
                return unit;
        }
    }
}
