/*
 * Zero-argument preference actions chosen by mode. Mode 0 sets its state to true and, if a manager
 * is present, calls dismissHomeV2Breathing322. Any other mode calls setProgramPath with a null
 * path and the useCustomTimeZone flag read from the UserPreferenceData held in the state.
 */
package app.day;

import build.designand.cyvaro.data.preferences.UserPreferenceData;

import hf.UserPreferenceManager;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreferenceActionLambda implements Function0 {
    public final int mode;
    public final UserPreferenceManager preferenceManager;
    public final MutableState state;

    public PreferenceActionLambda(UserPreferenceManager preferenceManager, MutableState state, int mode) {
        this.mode = mode;
        this.preferenceManager = preferenceManager;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The state is set before the null check, so it becomes true even when there is no
                // manager.
                this.state.setValue(Boolean.TRUE);
                UserPreferenceManager userPreferenceManager = this.preferenceManager;
                if (userPreferenceManager == null) {
                    return Unit.INSTANCE;
                }
                userPreferenceManager.dismissHomeV2Breathing322();
                return Unit.INSTANCE;
            default:
                // This branch expects the state to hold UserPreferenceData and the manager to be
                // non-null, otherwise the cast or the call throws.
                this.preferenceManager.setProgramPath(null, ((UserPreferenceData) this.state.getValue()).getUseCustomTimeZone());
                return Unit.INSTANCE;
        }
    }
}
