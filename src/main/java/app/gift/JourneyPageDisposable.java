/*
 * Ends the timed session for the journey page when the Compose effect that returned this object
 * leaves composition.
 */
package app.gift;

import app.analytics3.ActivityPage;
import app.analytics3.SessionTimeManager;
import androidx.compose.runtime.DisposableEffectResult;

public final class JourneyPageDisposable implements DisposableEffectResult {
    @Override
    public final void dispose() {
        SessionTimeManager.endSession(ActivityPage.JOURNEY_PAGE);
    }
}
