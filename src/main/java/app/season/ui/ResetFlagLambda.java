/*
 * Calls the captured Function1 with the captured index, boxed to an Integer, and then sets the
 * captured MutableState to false.
 */
package app.season.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ResetFlagLambda implements Function0 {
    public final int kind;
    public final MutableState state;
    public final Function1 callback;
    public final int index;

    public ResetFlagLambda(Function1 callback, int index, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches behave the same, so kind does not change the result.
        switch (this.kind) {
            case 0:
                Integer num = this.index;
                // The callback runs first, so it still sees the state before it is cleared. If the
                // callback throws, the state is not set to false.
                this.callback.invoke(num);
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                break;
            default:
                Integer num2 = this.index;
                this.callback.invoke(num2);
                this.state.setValue(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
