/*
 * Writes one fixed value into a single MutableState when invoked, with id choosing the value.
 * Depending on the variant the state holds a Boolean, a BreathingStage or HardModeTab value, a
 * String or null, so each caller must pair an id with a state of the matching type. One variant
 * returns the held value instead of Unit, and one hands the state to a preference manager after
 * flipping it.
 */
package app.goal;

import android.util.Log;

import app.breathing.BreathingStage;
import app.compose.ComposeScopeOps;
import app.dispatch.AppUtil;
import app.hardmode.ui.HardModeTab;
import app.mood.EntrySuggestionComposables;
import hf.UserPreferenceManager;
import app.ui5.StateSetterHandler;


import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Shared state action; [id] selects which value is written to [state].
 */
public final class ToggleStateAction implements Function0 {
    public final int id;
    public final MutableState state;

    /**
     * id is fixed here, so each instance always takes the same branch; any id above 28, or a
     * negative one, falls to the default and sets true.
     */
    public ToggleStateAction(MutableState mutableState, int i) {
        this.id = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Delegates the write to EntrySuggestionComposables.setBooleanState with false;
                // variants 8 and 13 likewise go through AppUtil.setBoolean.
                EntrySuggestionComposables.setBooleanState(state, false);
                return Unit.INSTANCE;

            case 1:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 2: {
                // Variant 2 acts as a getter: it returns the held value itself rather than Unit,
                // and a null value throws IllegalStateException instead.
                Object value = state.getValue();
                if (value != null) {
                    return value;
                }
                throw new IllegalStateException("Required value was null.");
            }

            case 3:
                // Only set if currently false
                if (!((Boolean) state.getValue()).booleanValue()) {
                    state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;

            case 4:
                // Only reset if currently true
                if (((Boolean) state.getValue()).booleanValue()) {
                    state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;

            case 5:
                // Variants 5 and 6 write BreathingStage values, so state must accept that type.
                state.setValue(BreathingStage.BREATHING);
                return Unit.INSTANCE;

            case 6:
                state.setValue(BreathingStage.FINISH);
                return Unit.INSTANCE;

            case 7:
                state.setValue(null);
                return Unit.INSTANCE;

            case 8:
                AppUtil.setBoolean(state, false);
                return Unit.INSTANCE;

            case 9:
                state.setValue(null);
                return Unit.INSTANCE;

            case 10:
                state.setValue(null);
                return Unit.INSTANCE;

            case 11:
                // The log text is built before the write, so it shows the previous value followed
                // by the arrow to null.
                Log.d("CameraDebug", "Close camera tapped. captureMode=" + state.getValue() + " -> null");
                state.setValue(null);
                return Unit.INSTANCE;

            case 12:
                state.setValue(null);
                return Unit.INSTANCE;

            case 13:
                AppUtil.setBoolean(state, false);
                return Unit.INSTANCE;

            case 14:
                state.setValue(null);
                return Unit.INSTANCE;

            case 15:
                // Writes a fixed String, so this state holds text rather than a Boolean.
                state.setValue("SpecialAppIcon");
                return Unit.INSTANCE;

            case 16:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 17:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            case 18:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            case 19:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 20:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 21:
                state.setValue(HardModeTab.TASKS);
                return Unit.INSTANCE;

            case 22: {
                // Flip the value, then hand the state to the preference manager if one is set
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                // preferenceManager is read from a static field on each call; when it is null the
                // flip still happens but nothing is submitted.
                UserPreferenceManager preferenceManager = ComposeScopeOps.preferenceManager;
                if (preferenceManager != null) {
                    preferenceManager.submit(new StateSetterHandler(state, 24));
                }
                return Unit.INSTANCE;
            }

            case 23:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            case 24:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 25:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            case 26:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 27:
                // Flips in place like variant 22 but submits nothing.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;

            case 28:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            default:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }

    }

}
