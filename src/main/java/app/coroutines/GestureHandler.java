/*
 * Implements execute by running an n1.b_2 suspend lambda, built from this handler and the
 * interrupt signal, in a new coroutine scope. The constructor stores the updater, wraps this
 * handler in a Pair with index 0, and creates a MutatorMutex gate. The lambda receives this
 * handler, so those fields are reachable from it.
 */
package app.coroutines;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScopeKt;

public final class GestureHandler implements SelectionMode {
    public final Pair pair;
    public final pd.d_2 updater;
    public final MutatorMutex gate;

    public GestureHandler(pd.d_2 updater) {
        this.updater = updater;
        this.pair = new Pair(0, this);
        this.gate = new MutatorMutex();
    }

    /**
     * Runs n1.b_2 through CoroutineScopeKt.coroutineScope. COROUTINE_SUSPENDED is passed straight back so the caller
     * suspends. Any other result becomes Unit.
     */
    @Override
    public final Object execute(lo.l_2 interruptSignal, HabitTaskUi timeoutTracker) {
        MutatePriority mode = MutatePriority.Default;
        n1.b_2 suspendLambda = new n1.b_2(this, interruptSignal, null);
        // timeoutTracker fills the continuation slot, so a suspended scope later resumes through
        // it.
        Object l = CoroutineScopeKt.coroutineScope(suspendLambda, timeoutTracker);
        if (l == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return l;
        }
        return Unit.INSTANCE;
    }
}
