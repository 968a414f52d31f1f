/*
 * Click callback that updates a single Compose MutableState and decides, by variant, whether to
 * run the stored action. Some variants clear or set a Boolean flag and then run the action; others
 * run it only when the flag is already true or already false. Variants 11, 12 and 22 move the
 * state one step forward instead of acting on the first tap, and 7 to 10 delegate both steps to
 * removeLastOrDismiss. The state must hold the type each variant expects: Boolean for most, Number
 * for 11 and 12, RatingLevel for 22. A mismatch throws ClassCastException.
 */
package app.season.ui;

import app.analytics7.UiHelpersKt;
import app.mood.EntrySuggestionComposables;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.AppHelpers;
import app.onboarding3.NotificationScreenKt;
import app.settings.RatingLevel;
import androidx.compose.runtime.MutableState;

public final class StateToggleAction implements Function0 {
    public final int variant;
    public final Function0 holder;
    public final MutableState state;

    public StateToggleAction(Function0 function0, MutableState mutableState, int i) {
        this.variant = i;
        this.holder = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Function0 function0 = this.holder;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // The state is cleared before the action runs, so the action already sees false.
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                // The action runs only when this check on the state returns false; the state
                // itself is not changed here.
                if (!com.google.android.gms.internal.play_billing.a0_2.T(mutableState)) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                // Runs the action only when the flag is true, and leaves the flag as it is.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 4:
                // Cases 4 to 6 clear the flag through a helper rather than setValue, then run the
                // action.
                EntrySuggestionComposables.setBooleanState(mutableState, false);
                function0.invoke();
                return Unit.INSTANCE;
            case 5:
                EntrySuggestionComposables.setBooleanState(mutableState, false);
                function0.invoke();
                return Unit.INSTANCE;
            case 6:
                EntrySuggestionComposables.setBooleanState(mutableState, false);
                function0.invoke();
                return Unit.INSTANCE;
            case 7:
                // Cases 7 to 10 leave both the state change and the call to the action to
                // removeLastOrDismiss.
                UiHelpersKt.removeLastOrDismiss(function0, mutableState);
                return Unit.INSTANCE;
            case 8:
                UiHelpersKt.removeLastOrDismiss(function0, mutableState);
                return Unit.INSTANCE;
            case 9:
                UiHelpersKt.removeLastOrDismiss(function0, mutableState);
                return Unit.INSTANCE;
            case 10:
                UiHelpersKt.removeLastOrDismiss(function0, mutableState);
                return Unit.INSTANCE;
            case 11:
                // Two-step rule: a value of 1 moves to 2 and the action waits, while any other
                // value, 2 included, runs the action without changing the state. Example: a first
                // tap with 1 sets 2, and a second tap with 2 invokes.
                if (((Number) mutableState.getValue()).intValue() == 1) {
                    mutableState.setValue(2);
                } else {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                if (((Number) mutableState.getValue()).intValue() == 1) {
                    mutableState.setValue(2);
                } else {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 13:
                // Cases 13 and 14 run the action only while the flag is false, and never change
                // it.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 14:
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 15:
                AppHelpers.setBooleanState(mutableState, false);
                function0.invoke();
                return Unit.INSTANCE;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                // The only case that checks the action for null, so a variant-16 instance may be
                // built without one and still set the flag.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 18:
                // Runs once: the first tap with false sets true and invokes, and later taps see
                // true and do nothing until something else resets the state.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 20:
                // Flips the flag, then runs the action only if the new value is true. Example:
                // false becomes true and invokes; true becomes false and does not.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 21:
                NotificationScreenKt.setBooleanState(mutableState, false);
                function0.invoke();
                return Unit.INSTANCE;
            case 22:
                // CURRENT moves to DAY66 without running the action; any other level runs the
                // action and keeps the level.
                if ((RatingLevel) mutableState.getValue() == RatingLevel.CURRENT) {
                    mutableState.setValue(RatingLevel.DAY66);
                } else {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            // Reached by 23 and by every value outside 0 to 22: sets the flag to true, then runs
            // the action.
            default:
                mutableState.setValue(Boolean.TRUE);
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
