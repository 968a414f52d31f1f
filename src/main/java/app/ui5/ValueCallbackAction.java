/*
 * Function0 that passes the String in valueState to onValue and then calls onDone. The constructor
 * chooses the behaviour. The one taking onDone first sets caseIndex 1, which skips onValue when
 * the value is null. The one taking onValue first sets caseIndex 0, which passes the value on even
 * when it is null.
 */
package app.ui5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ValueCallbackAction implements Function0 {
    public final int caseIndex;
    public final Function0 onDone;
    public final MutableState valueState;
    public final Function1 onValue;

    public ValueCallbackAction(Function0 onDone, MutableState valueState, Function1 onValue) {
        this.caseIndex = 1;
        this.onDone = onDone;
        this.valueState = valueState;
        this.onValue = onValue;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                String value = (String) valueState.getValue();
                // onValue receives the value before onDone runs.
                onValue.invoke(value);
                onDone.invoke();
                return Unit.INSTANCE;
            default:
                String value2 = (String) valueState.getValue();
                if (value2 != null) {
                    onValue.invoke(value2);
                }
                // onDone runs even when no value was delivered.
                onDone.invoke();
                return Unit.INSTANCE;
        }
    }

    public ValueCallbackAction(Function1 onValue, Function0 onDone, MutableState valueState) {
        this.caseIndex = 0;
        this.onValue = onValue;
        this.onDone = onDone;
        this.valueState = valueState;
    }
}
