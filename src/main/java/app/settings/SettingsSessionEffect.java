/*
 * Disposal hook for a Compose DisposableEffect that ends a timed page session when the effect
 * leaves composition: variant 0 ends the rating page session and any other variant the settings
 * page session.
 */
package app.settings;

import app.analytics3.ActivityPage;
import app.analytics3.SessionTimeManager;
import androidx.compose.runtime.DisposableEffectResult;

public final class SettingsSessionEffect implements DisposableEffectResult {
    public final int variant;

    public SettingsSessionEffect(int variant) {
        this.variant = variant;
    }

    @Override
    public final void dispose() {
        switch (variant) {
            case 0:
                SessionTimeManager.endSession(ActivityPage.RATING_PAGE);
                return;
            default:
                SessionTimeManager.endSession(ActivityPage.SETTINGS_PAGE);
                return;
        }
    }
}
