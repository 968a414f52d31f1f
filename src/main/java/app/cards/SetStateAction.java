/*
 * One tap handler class shared by several controls, each of which writes a fixed value into its
 * own MutableState after haptic feedback. kind picks both the feedback and the value: 0 sets
 * CardMode.EDITING, 1 to 3 set one of three text labels, and 4, 5 and any other value set
 * Boolean.TRUE.
 */
package app.cards;

import android.view.View;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SetStateAction implements Function0 {
    public final int kind;
    public final View view;
    /**
     * Untyped, so the caller must pair kind with a state of the matching value type; nothing here
     * checks it.
     */
    public final MutableState state;

    public SetStateAction(View view, MutableState state, int kind) {
        this.kind = kind;
        this.view = view;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.view.performHapticFeedback(6);
                CardMode mode = CardMode.EDITING;
                this.state.setValue(mode);
                break;
            case 1:
                // 0 is HapticFeedbackConstants.LONG_PRESS, used by the three label choices; 6,
                // CONTEXT_CLICK, is used by kinds 0, 4 and 5.
                this.view.performHapticFeedback(0);
                this.state.setValue("manageable");
                break;
            case 2:
                this.view.performHapticFeedback(0);
                this.state.setValue("push harder");
                break;
            case 3:
                this.view.performHapticFeedback(0);
                this.state.setValue("too much");
                break;
            case 4:
                this.view.performHapticFeedback(6);
                Boolean bool = Boolean.TRUE;
                this.state.setValue(bool);
                break;
            case 5:
                this.view.performHapticFeedback(6);
                Boolean bool2 = Boolean.TRUE;
                this.state.setValue(bool2);
                break;
            default:
                // 16 is HapticFeedbackConstants.CONFIRM, the only difference from kinds 4 and 5.
                this.view.performHapticFeedback(16);
                Boolean bool3 = Boolean.TRUE;
                this.state.setValue(bool3);
                break;
        }
        return Unit.INSTANCE;
    }
}
