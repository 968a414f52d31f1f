/*
 * Callbacks that each write one fixed value into a shared Compose state, chosen by the variant
 * given at construction. Variants write true, false or ProfileDestination.SETTINGS; two of them
 * clear the flag only when it is set, and variant 20 also refreshes the progress page session in
 * SessionTimeManager. Each call returns Unit.
 */
package app.settings;

import android.util.Log;

import app.analytics3.SessionData;
import app.analytics3.SessionTimeManager;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 28 are listed and any other value takes the default,
     * which writes false.
     */
    public final int variant;
    public final MutableState state;

    public StateSetter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The cases group by what they write: 0–1 true, 2–5 false, 6–19 SETTINGS, 20 true plus the
        // session update, 21, 22, 24 and 25 false, 23 and 28 clear only when true, 26–27 true, and
        // anything above 28 false.
        int i = variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = state;
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                // Because the state is untyped, this class writes a ProfileDestination here and
                // Booleans elsewhere; the MutableState given must hold the matching type.
                mutableState.setValue(ProfileDestination.SETTINGS);
                return unit;
            case 7:
                mutableState.setValue(ProfileDestination.SETTINGS);
                return unit;
            case 8:
                mutableState.setValue(ProfileDestination.SETTINGS);
                return unit;
            case 9:
                mutableState.setValue(ProfileDestination.SETTINGS);
                return unit;
            case 10:
                mutableState.setValue(ProfileDestination.SETTINGS);
                return unit;
            case 11:
                mutableState.setValue(ProfileDestination.SETTINGS);
                return unit;
            case 12:
                mutableState.setValue(ProfileDestination.SETTINGS);
                return unit;
            case 13:
                mutableState.setValue(ProfileDestination.SETTINGS);
                return unit;
            case 14:
                mutableState.setValue(ProfileDestination.SETTINGS);
                return unit;
            case 15:
                mutableState.setValue(ProfileDestination.SETTINGS);
                return unit;
            case 16:
                mutableState.setValue(ProfileDestination.SETTINGS);
                return unit;
            case 17:
                mutableState.setValue(ProfileDestination.SETTINGS);
                return unit;
            case 18:
                mutableState.setValue(ProfileDestination.SETTINGS);
                return unit;
            case 19:
                mutableState.setValue(ProfileDestination.SETTINGS);
                return unit;
            case 20:
                {
                    mutableState.setValue(Boolean.TRUE);
                    // Refresh the last-activity time of the running progress page session, if any.
                    SessionData session = (SessionData) SessionTimeManager.sessions.get("progress_page");
                    // With no progress page entry in the map only the flag is set; no session is
                    // started.
                    if (session != null) {
                        // The stored SessionData is changed in place, so nothing is put back into
                        // the map.
                        session.lastActivityAt = System.currentTimeMillis();
                        Log.d("SessionTimeManager", "Updated activity: progress_page");
                    }
                    return unit;
                }
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 23:
                // The state must hold a non-null Boolean, since unboxing null throws
                // NullPointerException; a false value is left without a write.
                if ((Boolean) mutableState.getValue()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return unit;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                if ((Boolean) mutableState.getValue()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
