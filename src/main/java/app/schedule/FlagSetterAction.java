/*
 * Serves as a no-argument callback that changes one MutableState in a way fixed by opCode. Most
 * branches write TRUE, FALSE or null. Some flip the current Boolean, two write AppScreen values,
 * one delegates to TimelineUi.setPartialFlag, and one runs a Function0 held in the state. Cases 24
 * and 25 only read and return the value. The state is shared with whoever created the action, so
 * readers of that same state see the new value.
 */
package app.schedule;

import app.compose.AppScreen;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Updates one snapshot state chosen by opCode. Opcodes from 29 up, and negative ones, store
 * EmptySet.INSTANCE.
 */
public final class FlagSetterAction implements Function0 {
    public final int opCode;
    /**
     * Its value type depends on opCode. It is a Boolean for the flips in 6, 20 and 26 and the read
     * in 25, a Function0 in 19, a List in 24, AppScreen values in 27 and 28, and a Set after
     * default. A mismatched type makes the cast throw ClassCastException.
     */
    public final MutableState state;

    public FlagSetterAction(MutableState state, int opCode) {
        this.opCode = opCode;
        this.state = state;
    }

    /**
     * Most branches return Unit.INSTANCE, but cases 24 and 25 return the state's value, so callers
     * must not assume a unit result.
     */
    @Override
    public final Object invoke() {
        int op = this.opCode;
        // Stays null and is returned only by case 24 when state is null.
        List list = null;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (op) {
            case 0:
                TimelineUi.setPartialFlag(state, false);
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4: {
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 5: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 6:
                // Flips by reading and then writing, so FALSE becomes TRUE and TRUE becomes FALSE.
                // A null value makes the unboxing throw NullPointerException, so the state must
                // already hold a Boolean. Cases 20 and 26 work the same way.
                state.setValue(Boolean.valueOf(!(Boolean) state.getValue()));
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(null);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(null);
                return unit;
            case 16:
                state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                state.setValue(Boolean.TRUE);
                return unit;
            case 18:
                state.setValue(null);
                return unit;
            case 19:
                ((Function0) state.getValue()).invoke();
                return unit;
            case 20:
                state.setValue(Boolean.valueOf(!(Boolean) state.getValue()));
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                // state is a final field taken from the constructor, so it is null only if null
                // was passed in. In that case the method returns null instead of throwing.
                return state != null ? (List) state.getValue() : list;
            case 25:
                // A cast to Boolean does not unbox, so a null value is returned as null without an
                // exception.
                return (Boolean) state.getValue();
            case 26:
                state.setValue(Boolean.valueOf(!(Boolean) state.getValue()));
                return unit;
            case 27:
                state.setValue(AppScreen.APP_SELECTION);
                return unit;
            case 28:
                state.setValue(AppScreen.INTRO);
                return unit;
            default:
                state.setValue(EmptySet.INSTANCE);
                return unit;
        }
    }

}
