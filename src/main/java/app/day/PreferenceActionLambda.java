package app.day;

import build.designand.cyvaro.data.preferences.UserPreferenceData;

import app.progress.UserPreferenceManager;

/**
 * Mode 0 dismisses the breathing prompt, and any other mode resets the program path.
 */
public final class PreferenceActionLambda implements nr.a_2 {
    public final int mode;
    public final UserPreferenceManager preferenceManager;
    public final w2.x0_2 state;

    public PreferenceActionLambda(UserPreferenceManager preferenceManager, w2.x0_2 state, int i) {
        this.mode = i;
        this.preferenceManager = preferenceManager;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The state is set to true before the null check, so it flips even when no manager
                // exists.
                this.state.setValue(Boolean.TRUE);
                UserPreferenceManager userPreferenceManager = this.preferenceManager;
                if (userPreferenceManager == null) {
                    return yq.c0_2.a;
                }
                userPreferenceManager.dismissHomeV2Breathing();
                return yq.c0_2.a;
            default:
                // The time-zone flag is read from the current state value when the action runs.
                this.preferenceManager.setProgramPath(null, ((UserPreferenceData) this.state.getValue()).getUseCustomTimeZone());
                return yq.c0_2.a;
        }
    }
}
