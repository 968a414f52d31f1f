/*
 * Click-style action that starts an ActionCoroutine in its scope with the context, completion
 * callback and state, then returns at once without waiting for it. The variant only picks the last
 * constructor argument: 0 for variant 0 and 1 for any other value.
 */
package app.widget2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class LaunchTaskLambda implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final Context context;
    public final Function0 onDone;
    public final MutableState state;

    public LaunchTaskLambda(CoroutineScope scope, Context context, Function0 onDone, MutableState state, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.context = context;
        this.onDone = onDone;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // CoroutineStart.DEFAULT schedules the coroutine right away. The returned Job is
                // not kept, so cancelling it is left to the scope.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionCoroutine(this.context, this.onDone, this.state, null, 0));
                break;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionCoroutine(this.context, this.onDone, this.state, null, 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
