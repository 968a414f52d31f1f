/*
 * Holds one MutableState and an int kind, and each invoke runs the single case that kind picks.
 * Most cases write a fixed value: true, false, null, an empty list, an Attribute, a HolderWrapper
 * or HomeDestination.SETTINGS. Kind 4 flips a boolean, kind 20 clears a true boolean, and kinds 5
 * and 6 read the value instead of writing. Any kind above 28 or below 0 falls to the default,
 * which writes true.
 */
package app.auth;

import app.dimens.Attribute;
import app.settings.HolderWrapper;
import app.settings.HomeDestination;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/**
 * One-line actions on a single state holder. The kind picks the value written, and most cases
 * return Unit.INSTANCE.
 */
public final class StateSetAction implements Function0 {
    /**
     * Kinds 4 and 20 cast its value to Boolean, so they throw ClassCastException for a non-Boolean
     * value and NullPointerException when it is null.
     */
    public final MutableState state;
    public final int kind;

    public StateSetAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(true);
                break;
            case 1:
                (state).setValue(false);
                break;
            case 2:
                state.setValue(false);
                break;
            case 3:
                (state).setValue(false);
                break;
            case 4:
                (state).setValue(!((Boolean) (state).getValue()).booleanValue());
                break;
            case 5:
                // Cases 5 and 6 return the held value instead of Unit.INSTANCE. When it is null they throw
                // IllegalStateException. No caller in the tree shows the held type, so the value is
                // returned as it is.
                Object value = state.getValue();
                if (value == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return value;

            case 6:
                Object current = state.getValue();
                if (current == null) {
                    throw new IllegalStateException("Required value was null.");
                }

                return current;

            case 7:
                // EmptyList.INSTANCE is Kotlin's shared empty list object, so the holder ends up
                // with an empty list, not null.
                state.setValue(EmptyList.INSTANCE);
                break;

            case 8:
                state.setValue(false);
                break;

            case 9:
                state.setValue(true);
                break;

            case 10:
                // Kinds 10 to 14 each write one fixed Attribute constant: WISDOM, CONFIDENCE,
                // STRENGTH, DISCIPLINE, then FOCUS.
                state.setValue(Attribute.WISDOM);
                break;

            case 11:
                state.setValue(Attribute.CONFIDENCE);
                break;

            case 12:
                state.setValue(Attribute.STRENGTH);
                break;

            case 13:
                state.setValue(Attribute.DISCIPLINE);
                break;

            case 14:
                state.setValue(Attribute.FOCUS);
                break;

            case 15:
                // Kinds 15, 16 and 19 all write null.
                state.setValue(null);
                break;

            case 16:
                state.setValue(null);
                break;

            case 17:
                state.setValue(HolderWrapper.GENERAL);
                break;

            case 18:
                state.setValue(HolderWrapper.DAY_HISTORY);
                break;

            case 19:
                state.setValue((Object) null);
                break;

            case 20:
                // Writes false only when the value is true, so a holder that is already false gets
                // no setValue call at all.
                if (((Boolean) (state).getValue()).booleanValue()) {
                    state.setValue(false);
                }

                return Unit.INSTANCE;

            case 21:
                // The only HomeDestination value written here; kinds 17 and 18 write HolderWrapper
                // values instead.
                state.setValue(HomeDestination.SETTINGS);
                break;
            case 22:

                state.setValue(false);
                break;

            case 23:
                state.setValue(false);
                break;

            case 24:
                state.setValue(true);
                break;

            case 25:
                state.setValue(false);
                break;

            case 26:

                state.setValue(false);
                break;

            case 27:
                state.setValue(false);
                break;

            case 28:
                state.setValue(false);
                break;

            default:
                state.setValue(true);
                break;
        }

        return Unit.INSTANCE;
    }
}
