/*
 * Click action whose behaviour depends on which constructor built it. Kind 0 (state first) flips a
 * boolean state and saves the new value under three notification keys. Kind 1 (helper first) saves
 * false under the blocker-setup key and then sets the state to false.
 */
package app.onboarding3;

import build.designand.cyvaro.data.PreferencesHelper;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final PreferencesHelper preferencesHelper;
    public final MutableState state;

    public ToggleAction(PreferencesHelper preferencesHelper, MutableState state) {
        this.kind = 1;
        this.preferencesHelper = preferencesHelper;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;
        PreferencesHelper preferencesHelper = this.preferencesHelper;
        switch (this.kind) {
            case 0:
                // The state must hold a non-null Boolean, or unboxing throws. Example: true
                // becomes false, and false is then saved under all three keys.
                boolean enabled = !((Boolean) mutableState.getValue()).booleanValue();
                mutableState.setValue(Boolean.valueOf(enabled));
                preferencesHelper.saveBoolean("notificationStayOnTrackEnabled", enabled);
                preferencesHelper.saveBoolean("notificationDailyRitualEnabled", enabled);
                preferencesHelper.saveBoolean("notificationWeeklyRecapEnabled", enabled);
                break;
            default:
                // The preference is written before the state changes, the reverse of kind 0.
                preferencesHelper.saveBoolean("home_screen_blocker_setup_shown", false);
                mutableState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }

    public ToggleAction(MutableState state, PreferencesHelper preferencesHelper) {
        this.kind = 0;
        this.state = state;
        this.preferencesHelper = preferencesHelper;
    }
}
