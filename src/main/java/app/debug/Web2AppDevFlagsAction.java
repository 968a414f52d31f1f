/*
 * Writes or removes three preference keys that carry fixed test values for the Web2App entry path,
 * and mirrors the change into four UI states. Kind 0 writes a true flag and two fixed test ids.
 * Any other kind removes all three keys and resets the states.
 */
package app.debug;

import android.content.SharedPreferences;
import android.util.Log;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class Web2AppDevFlagsAction implements Function0 {
    public final int kind;
    public final SharedPreferences preferences;
    /**
     * Holds the flag's mirror; fifth and second hold the two id strings, and sixth holds the
     * status message.
     */
    public final MutableState fourth;
    public final MutableState fifth;
    public final MutableState second;
    public final MutableState sixth;

    public Web2AppDevFlagsAction(SharedPreferences sharedPreferences, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int kind) {
        this.kind = kind;
        this.preferences = sharedPreferences;
        this.fourth = mutableState;
        this.fifth = mutableState2;
        this.second = mutableState3;
        this.sixth = mutableState4;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putBoolean("cameFromWeb2App", true);
                editor.putString("web2appStripeCustomerId", "test_stripe_id");
                editor.putString("web2appPreTransactionId", "test_pre_txn_id");
                // apply updates the in-memory preferences immediately and writes to disk in the
                // background, so later reads in this process see the new values at once.
                editor.apply();
                this.fourth.setValue(Boolean.TRUE);
                // These strings match the ones written to preferences, keeping the UI and the
                // stored values in step.
                this.fifth.setValue("test_stripe_id");
                this.second.setValue("test_pre_txn_id");
                this.sixth.setValue("Flags set - switch to onboarding to see Web2AppAuthPage");
                Log.d("DevPanel-Web2App", "Set Web2App flags with test data");
                return Unit.INSTANCE;
            default:
                SharedPreferences.Editor clearEditor = this.preferences.edit();
                // Removing the keys, instead of writing false or empty strings, makes readers fall
                // back to the default they pass to their getters.
                clearEditor.remove("cameFromWeb2App");
                clearEditor.remove("web2appStripeCustomerId");
                clearEditor.remove("web2appPreTransactionId");
                clearEditor.apply();
                this.fourth.setValue(Boolean.FALSE);
                this.fifth.setValue(null);
                this.second.setValue(null);
                this.sixth.setValue("Cleared");
                Log.d("DevPanel-Web2App", "Cleared Web2App flags");
                return Unit.INSTANCE;
        }
    }
}
