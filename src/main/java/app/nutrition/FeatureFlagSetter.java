/*
 * A no-argument callback that writes one constant, chosen by kind, into a single MutableState and
 * returns Unit. Kinds 0 to 8, 21 and 25 write Boolean values, kind 24 writes null, and the
 * remaining kinds write fixed section titles. The same field receives Booleans or strings
 * depending on kind, so each kind has to be paired with a state of matching type, or later typed
 * reads of that state fail with a cast error. Kind is fixed at construction, and each invoke
 * repeats the same write.
 */
package app.nutrition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

// Each kind writes one fixed value into the shared state.
public final class FeatureFlagSetter implements Function0 {
    /**
     * The state that every kind writes to; only the type of the value changes with kind.
     */
    public final MutableState onboardingState$delegate;
    /**
     * Not validated, so negative values and values above 28 both fall to the default branch.
     */
    public final int kind;
    public FeatureFlagSetter(MutableState state, int kind) {
        super();
        this.kind = kind;
        this.onboardingState$delegate = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0, like kinds 2, 4, 5, 8, 21 and 25, sets the Boolean to false.
                this.onboardingState$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1, 3, 6 and 7 set it to true.
                this.onboardingState$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.onboardingState$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.onboardingState$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.onboardingState$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.onboardingState$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.onboardingState$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.onboardingState$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.onboardingState$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                // Kinds 9 and 10 write the two status strings.
                this.onboardingState$delegate.setValue("completed");
                return Unit.INSTANCE;
            case 10:
                this.onboardingState$delegate.setValue("todo");
                return Unit.INSTANCE;
            case 11:
                // Kinds 11 through 20, 22, 23 and 26 through 28 each write a section title; for
                // example, kind 14 stores "Season & Mastery".
                this.onboardingState$delegate.setValue("Activation Quest");
                return Unit.INSTANCE;
            case 12:
                this.onboardingState$delegate.setValue("Streaks");
                return Unit.INSTANCE;
            case 13:
                this.onboardingState$delegate.setValue("Home Tutorial & Screen Blocker");
                return Unit.INSTANCE;
            case 14:
                this.onboardingState$delegate.setValue("Season & Mastery");
                return Unit.INSTANCE;
            case 15:
                this.onboardingState$delegate.setValue("Progress Check");
                return Unit.INSTANCE;
            case 16:
                this.onboardingState$delegate.setValue("User Interview");
                return Unit.INSTANCE;
            case 17:
                this.onboardingState$delegate.setValue("Notifications");
                return Unit.INSTANCE;
            case 18:
                this.onboardingState$delegate.setValue("Web2App Testing");
                return Unit.INSTANCE;
            case 19:
                this.onboardingState$delegate.setValue("Auth & Database");
                return Unit.INSTANCE;
            case 20:
                this.onboardingState$delegate.setValue("Network & Sentry");
                return Unit.INSTANCE;
            case 21:
                this.onboardingState$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.onboardingState$delegate.setValue("Language");
                return Unit.INSTANCE;
            case 23:
                this.onboardingState$delegate.setValue("Component Gallery");
                return Unit.INSTANCE;
            case 24:
                // Kind 24 stores null, so anything that reads this state must accept an empty
                // value.
                this.onboardingState$delegate.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.onboardingState$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.onboardingState$delegate.setValue("Program Data");
                return Unit.INSTANCE;
            case 27:
                this.onboardingState$delegate.setValue("Subscription & Billing");
                return Unit.INSTANCE;
            case 28:
                this.onboardingState$delegate.setValue("User Preferences");
                return Unit.INSTANCE;
            // Any kind not matched above, such as 29 or -1, stores "Feature Flags".
            default:
                this.onboardingState$delegate.setValue("Feature Flags");
                return Unit.INSTANCE;
        }
    }
}
