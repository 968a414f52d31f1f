/*
 * A no-argument action that applies one fixed update to a single MutableState, chosen by
 * resetKind. The updates include writing false, true or null, toggling a boolean, storing one of a
 * set of label strings, storing a BreathingViewMode, and setting an index of -1 through
 * TaskReminderKt. Only kind 2 returns something other than Unit: it returns the state's current
 * value as an Integer. The state must hold the type that the chosen kind reads or writes, because
 * the casts are unchecked until invoke runs.
 */
package app.dashboard;

import app.breathing2.BreathingViewMode;

import app.pillars.PillarIds;

import app.ui.streak.TaskReminderKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StateResetAction implements Function0 {
    /**
     * Values 0 through 28 have explicit cases; any other value falls to the default, which writes
     * null.
     */
    public final int resetKind;
    public final MutableState stateHolder;

    public StateResetAction(MutableState stateHolder, int resetKind) {
        this.resetKind = resetKind;
        this.stateHolder = stateHolder;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.resetKind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.stateHolder;
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 2:
                // Reads the value without writing it. A non-Number value throws
                // ClassCastException, and a null value throws NullPointerException on unboxing.
                return Integer.valueOf(((Number) mutableState.getValue()).intValue());
            case 3:
                // Writes only when the value is currently true, so a state that is already false
                // is not set again.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                break;
            case 4:
                mutableState.setValue(null);
                break;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 6:
                mutableState.setValue(null);
                break;
            case 7:
                // Flips the value, so true becomes false and false becomes true; a null value
                // would throw on unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 8:
                // Kinds 8 through 17 each store one fixed label string; the state must accept a
                // String.
                mutableState.setValue("Empty");
                break;
            case 9:
                mutableState.setValue("Exhausted");
                break;
            case 10:
                mutableState.setValue("Hard to say");
                break;
            case 11:
                mutableState.setValue("Other");
                break;
            case 12:
                mutableState.setValue("Calm");
                break;
            case 13:
                mutableState.setValue("Satisfied");
                break;
            case 14:
                mutableState.setValue("Motivated");
                break;
            case 15:
                mutableState.setValue("Emotional");
                break;
            case 16:
                mutableState.setValue("Grateful");
                break;
            case 17:
                mutableState.setValue("Mixed");
                break;
            case 18:
                TaskReminderKt.setIndex(mutableState, -1);
                break;
            case 19:
                TaskReminderKt.setIndex(mutableState, -1);
                break;
            case 20:
                // Clears only when a value is present, which avoids writing null over null.
                if (((Integer) mutableState.getValue()) != null) {
                    mutableState.setValue(null);
                }
                break;
            case 21:
                mutableState.setValue(null);
                break;
            case 22:
                mutableState.setValue(null);
                break;
            case 23:
                // Kinds 23 and 25 switch the state between the GALLERY and OVERVIEW modes of
                // BreathingViewMode.
                mutableState.setValue(BreathingViewMode.GALLERY);
                break;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 25:
                mutableState.setValue(BreathingViewMode.OVERVIEW);
                break;
            case 26: {
                int pillarId = PillarIds.defaultId;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 27: {
                int pillarId = PillarIds.defaultId;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 28:
                mutableState.setValue(null);
                break;
            default:
                mutableState.setValue(null);
                break;
        }
        // Every kind except 2 ends here and returns Unit.
        return unit;
    }
}
