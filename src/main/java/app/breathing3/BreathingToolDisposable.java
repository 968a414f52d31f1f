/*
 * When the disposable effect leaves composition, ends the session recorded for the deep-breathe
 * tool page in SessionTimeManager.
 */
package app.breathing3;

import app.analytics3.ActivityPage;
import app.analytics3.SessionTimeManager;

import androidx.compose.runtime.DisposableEffectResult;

public final class BreathingToolDisposable implements DisposableEffectResult {
    @Override
    public final void dispose() {
        SessionTimeManager sessionTimeManager = SessionTimeManager.INSTANCE;
        SessionTimeManager.endSession(ActivityPage.DEEP_BREATHE_TOOL);
    }
}
