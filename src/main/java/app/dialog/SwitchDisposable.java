/*
 * Ends an analytics session when a disposable effect is disposed, chosen by type.
 */
package app.dialog;

import app.analytics3.ActivityPage;
import app.analytics3.SessionTimeManager;
import androidx.compose.runtime.DisposableEffectResult;

public final class SwitchDisposable implements DisposableEffectResult {
    public final int type;

    public SwitchDisposable(int type) {
        this.type = type;
    }

    private final void clearPending() {
    }

    private final void resetState() {
    }

    @Override
    public void dispose() {
        // Type 1 ends the PROGRESS session and types 0, 2 and 3 do nothing. Any other type,
        // negative ones included, ends the ONBOARDING session.
        switch (type) {
            case 0:
                break;
            case 1:
                SessionTimeManager.endSession(ActivityPage.PROGRESS);
                break;
            case 3:
            case 2:
                return;
            default:
                SessionTimeManager.endSession(ActivityPage.ONBOARDING);
                return;
        }
    }
}
