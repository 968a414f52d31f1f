/*
 * Click action that writes to one Compose MutableState, with kind choosing what to write. Most
 * kinds store a Boolean, but a few store other values or act only when the current value matches,
 * so the type the state must hold depends on the kind.
 */
package app.payment;

import app.indicator.AnimationState;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {

    public final int kind;
    public final MutableState state;

    /**
     * Kinds 10, 22 and 26 read the current value as a Boolean, so there a state holding null or
     * another type throws.
     */
    public SetFlagAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {

        Unit unit = Unit.INSTANCE;
        // Kinds 1, 2, 13, 14, 16, 19 and 23 store TRUE; kinds 0, 3 to 6, 8, 11, 15, 17, 18, 20,
        // 21, 24, 25, 27 and 28 and any unlisted kind store FALSE. The literals true and false
        // autobox to the same Boolean constants.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            case 1:
                this.state.setValue(true);
                break;
            case 2:
                this.state.setValue(true);
                break;
            case 3:
                this.state.setValue(Boolean.FALSE);
                break;
            case 4:
                this.state.setValue(false);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                this.state.setValue(false);
                break;
            case 7:
                MutableState mutableState = this.state;
                // Moves an animation state from Idle to Speaking; any other current state is left
                // as it is.
                if (mutableState.getValue() == AnimationState.Idle) {
                    mutableState.setValue(AnimationState.Speaking);
                    break;
                }
                return unit;
            case 8:
                this.state.setValue(Boolean.FALSE);
                break;
            case 9:
                // This kind stores a String, not a Boolean.
                this.state.setValue("email");
                break;
            case 10:
                MutableState mutableState2 = this.state;
                // Clears the flag only when it is currently TRUE.
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.FALSE);
                    break;
                }
                return unit;
            case 11:
                this.state.setValue(Boolean.FALSE);
                break;
            case 12:
                // Clears the state to null, so anything reading it must allow a nullable value.
                this.state.setValue(null);
                break;
            case 13:
                this.state.setValue(Boolean.TRUE);
                break;
            case 14:
                this.state.setValue(Boolean.TRUE);
                break;
            case 15:
                this.state.setValue(Boolean.FALSE);
                break;
            case 16:
                this.state.setValue(Boolean.TRUE);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                this.state.setValue(Boolean.FALSE);
                break;
            case 19:
                this.state.setValue(Boolean.TRUE);
                break;
            case 20:
                this.state.setValue(Boolean.FALSE);
                break;
            case 21:
                this.state.setValue(Boolean.FALSE);
                break;
            case 22:
                MutableState mutableState3 = this.state;
                // Toggles the flag.
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                break;
            case 23:
                this.state.setValue(Boolean.TRUE);
                break;
            case 24:
                this.state.setValue(Boolean.FALSE);
                break;
            case 25:
                this.state.setValue(Boolean.FALSE);
                break;
            case 26:
                MutableState mutableState4 = this.state;
                // A second toggle, written with an explicit unboxing cast.
                mutableState4.setValue(Boolean.valueOf(!(Boolean) mutableState4.getValue()));
                break;
            case 27:
                this.state.setValue(Boolean.FALSE);
                break;
            case 28:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
