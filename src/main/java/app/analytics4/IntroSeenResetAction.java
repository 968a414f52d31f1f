/*
 * Closes the identity excavation intro: it stores true under identity_excavation_intro_seen in the
 * preferences and sets the Compose state to false. Both mode branches do the same thing, and the
 * action returns Unit.
 */
package app.analytics4;

import app.identity.IdentityExcavation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntroSeenResetAction implements Function0 {
    public final int mode;
    public final IdentityExcavation prefs;
    public final MutableState introSeenState;

    public IntroSeenResetAction(IdentityExcavation prefs, MutableState introSeenState, int mode) {
        this.mode = mode;
        this.prefs = prefs;
        this.introSeenState = introSeenState;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                // apply() queues the preference write without blocking, so the state change below
                // takes effect whether or not that write has reached storage.
                this.prefs.prefs.edit().putBoolean("identity_excavation_intro_seen", true).apply();
                Boolean value = false;
                this.introSeenState.setValue(value);
                break;
            default:
                this.prefs.prefs.edit().putBoolean("identity_excavation_intro_seen", true).apply();
                Boolean value2 = false;
                this.introSeenState.setValue(value2);
                break;
        }
        return Unit.INSTANCE;
    }
}
