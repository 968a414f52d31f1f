/*
 * Deferred action that passes its threshold, coroutine scope, state and completion callback to one
 * of two routines picked by variant. Variants 0 and 1 go to a0_2.v, while 2 and every other value,
 * negatives included, go to AppHelpers.finish. All four values are passed through unchanged and in
 * the same order.
 */
package app.widget2;

import androidx.compose.runtime.MutableState;
import app.dayitem.AppHelpers;
import com.google.android.gms.internal.play_billing.a0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class DelayedActionLambda implements Function0 {
    public final int variant;
    public final float threshold;
    public final CoroutineScope scope;
    public final MutableState state;
    public final Function0 onDone;

    public DelayedActionLambda(float threshold, CoroutineScope scope, MutableState state, Function0 onDone, int variant) {
        this.variant = variant;
        this.threshold = threshold;
        this.scope = scope;
        this.state = state;
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The variant is fixed at construction, so each instance always takes the same branch.
        switch (this.variant) {
            case 0:
                a0_2.v(this.threshold, this.scope, this.state, this.onDone);
                break;
            case 1:
                a0_2.v(this.threshold, this.scope, this.state, this.onDone);
                break;
            case 2:
                AppHelpers.finish(this.threshold, this.scope, this.state, this.onDone);
                break;
            default:
                AppHelpers.finish(this.threshold, this.scope, this.state, this.onDone);
                break;
        }
        return Unit.INSTANCE;
    }
}
