/*
 * Action that first reports the current value of a Compose state to onValue, skipping that step
 * when the value is null. It then always calls a0_2.v with the threshold, the scope, the second
 * state and the completion callback.
 */
package app.widget2;

import androidx.compose.runtime.MutableState;
import com.google.android.gms.internal.play_billing.a0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ValueCheckLambda implements Function0 {
    public final MutableState state;
    public final Function1 onValue;
    public final float threshold;
    public final CoroutineScope scope;
    public final MutableState offset;
    public final Function0 onDone;

    public ValueCheckLambda(MutableState state, Function1 onValue, float threshold, CoroutineScope scope, MutableState offset, Function0 onDone) {
        this.state = state;
        this.onValue = onValue;
        this.threshold = threshold;
        this.scope = scope;
        this.offset = offset;
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final Object value = this.state.getValue();
        if (value != null) {
            this.onValue.invoke(value);
        }
        // This runs whether or not the callback fired, and only after it returns, so onValue sees
        // the value before a0_2.v runs.
        a0_2.v(this.threshold, this.scope, this.offset, this.onDone);
        return Unit.INSTANCE;
    }
}
