/*
 * Implements a one-argument callback whose opcode picks between two behaviors on the shared owner.
 * Opcode 0 runs the owner's optional action and may then trigger haptic feedback; any other opcode
 * runs the owner's callback only while enabled is true.
 */
package app.jobs;

import androidx.compose.animation.core.AnimationState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class AppRootCallback implements Function1 {
    public final int opcode;
    public final DelayedActionState owner;

    public AppRootCallback(DelayedActionState owner, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        int opcode = this.opcode;
        // The argument is cast before branching, so a non-null value that is not an AnimationState
        // throws ClassCastException in either branch.
        AnimationState animation = (AnimationState) value;
        switch (opcode) {
            case 0:
                {
                    DelayedActionState state = owner;
                    Function0 action = state.action;
                    if (action != null) {
                        action.invoke();
                    }
                    // Feedback always comes after the action, and it is skipped when
                    // feedbackEnabled is false; the HapticFeedback is obtained through
                    // currentValueOf on the owner.
                    if (state.feedbackEnabled) {
                        ((HapticFeedback) CompositionLocalConsumerModifierNodeKt.currentValueOf(state, CompositionLocalsKt.l)).a(0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ScheduleEntry entry = owner;
                    if (entry.enabled) {
                        entry.callback.invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
