package app.alarm;

import app.analytics3.ActivityPage;
import app.analytics3.SessionTimeManager;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * Each instance ends at most one session when disposed.
 */
public final class ToolDisposable implements DisposableEffectResult {
    public final int variant;

    public ToolDisposable(int variant) {
        this.variant = variant;
    }

    private final void clearState() {
    }

    /**
     * Ends the timing session for the tool tied to variant: 0 for meditation and 2 for pomodoro. 1
     * ends nothing, and every other value ends the screen blocker session.
     */
    @Override // DisposableEffectResult
    public final void dispose() {
        switch (this.variant) {
            case 0:
                SessionTimeManager sessionTimeManager = SessionTimeManager.INSTANCE;
                SessionTimeManager.endSession(ActivityPage.MEDITATION_TOOL);
                return;
            case 1:
                return;
            case 2:
                SessionTimeManager sessionTimeManager2 = SessionTimeManager.INSTANCE;
                SessionTimeManager.endSession(ActivityPage.POMODORO_TOOL);
                return;
            default:
                SessionTimeManager sessionTimeManager3 = SessionTimeManager.INSTANCE;
                SessionTimeManager.endSession(ActivityPage.SCREEN_BLOCKER);
                return;
        }
    }
}
