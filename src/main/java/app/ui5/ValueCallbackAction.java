package app.ui5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Hands the current value to onValue, then always calls onDone, in that order.
 */
public final class ValueCallbackAction implements Function0 {
    public final int caseIndex;
    public final Function0 onDone;
    public final MutableState valueState;
    public final Function1 onValue;

    /**
     * Gives index 1, which skips onValue when the value is null. The other constructor gives index
     * 0, which forwards null as well.
     */
    public ValueCallbackAction(Function0 function0, MutableState mutableState, Function1 function1) {
        this.caseIndex = 1;
        this.onDone = function0;
        this.valueState = mutableState;
        this.onValue = function1;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                String str = (String) valueState.getValue();
                // A null value is passed through unchanged.
                onValue.invoke(str);
                onDone.invoke();
                return Unit.INSTANCE;
            default:
                String str2 = (String) valueState.getValue();
                if (str2 != null) {
                    onValue.invoke(str2);
                }
                onDone.invoke();
                return Unit.INSTANCE;
        }
    }

    public ValueCallbackAction(Function1 function1, Function0 function0, MutableState mutableState) {
        this.caseIndex = 0;
        this.onValue = function1;
        this.onDone = function0;
        this.valueState = mutableState;
    }
}
