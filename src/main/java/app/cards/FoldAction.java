/*
 * Tap handler that starts a card fold: it gives haptic feedback, calls l with 1.0f on both float
 * states, and then switches the shared card mode to FOLDING. Both switch branches run the same
 * steps, so kind does not change the outcome.
 */
package app.cards;

import android.view.View;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;

public final class FoldAction implements Function0 {
    public final int kind;
    public final View view;
    public final MutableFloatState left;
    public final MutableFloatState right;
    public final MutableState state;

    public FoldAction(View view, MutableFloatState left, MutableFloatState right, MutableState state, int kind) {
        this.kind = kind;
        this.view = view;
        this.left = left;
        this.right = right;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // 6 is HapticFeedbackConstants.CONTEXT_CLICK. Both floats are written before the
                // mode changes.
                this.view.performHapticFeedback(6);
                this.left.l(1.0f);
                this.right.l(1.0f);
                CardMode mode = CardMode.FOLDING;
                this.state.setValue(mode);
                break;
            default:
                this.view.performHapticFeedback(6);
                this.left.l(1.0f);
                this.right.l(1.0f);
                CardMode mode2 = CardMode.FOLDING;
                this.state.setValue(mode2);
                break;
        }
        return Unit.INSTANCE;
    }
}
