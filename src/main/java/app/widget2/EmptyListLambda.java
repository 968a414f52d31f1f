/*
 * Back-style action over a list held in Compose state. When the list is empty, it resets another
 * state to the initial float and launches DelayedInvokeCoroutine with the onEmpty callback in the
 * given scope. Otherwise it defers to UiHelpersKt.removeLastOrDismiss with the same callback and
 * list state. Both switch branches run the same steps, so the variant does not change the outcome.
 */
package app.widget2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import app.analytics7.UiHelpersKt;
import app.animation.DelayedInvokeCoroutine;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class EmptyListLambda implements Function0 {
    public final int variant;
    public final MutableState listState;
    public final float initial;
    public final CoroutineScope scope;
    public final MutableState valueState;
    public final Function0 onEmpty;

    public EmptyListLambda(MutableState listState, float initial, CoroutineScope scope, MutableState valueState, Function0 onEmpty, int variant) {
        this.variant = variant;
        this.listState = listState;
        this.initial = initial;
        this.scope = scope;
        this.valueState = valueState;
        this.onEmpty = onEmpty;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The list state must hold a java.util.List; a null value throws a
                // NullPointerException here.
                if (((List) this.listState.getValue()).isEmpty()) {
                    // The value is reset before the coroutine is launched, so it is already back
                    // at the initial float when the coroutine starts.
                    this.valueState.setValue(Float.valueOf(this.initial));
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedInvokeCoroutine(this.onEmpty, null, 2));
                } else {
                    UiHelpersKt.removeLastOrDismiss(this.onEmpty, this.listState);
                }
                break;
            default:
                if (((List) this.listState.getValue()).isEmpty()) {
                    this.valueState.setValue(Float.valueOf(this.initial));
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedInvokeCoroutine(this.onEmpty, null, 2));
                } else {
                    UiHelpersKt.removeLastOrDismiss(this.onEmpty, this.listState);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
