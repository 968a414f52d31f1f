/*
 * Coroutine body with two behaviours picked by kind. Kind 0 starts sync coroutines 1 and 2 in the
 * receiving scope. Any other kind logs a reconnect attempt, resets the manager's two retry
 * counters and starts sync coroutine 7, plus 8 when a user id is set. create builds a fresh
 * instance that keeps the CoroutineScope receiver in scope, and invoke runs invokeSuspend on it
 * once. Neither branch suspends itself, because launch returns at once.
 */
package app.featureflags;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class FeatureFlagCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 selects the two-job start path, and every other value selects the reconnect path.
     */
    public final int kind;
    public final FeatureFlagManager manager;
    /**
     * The CoroutineScope receiver, set by create before invokeSuspend reads it. It stays null on
     * instances built directly with the constructor.
     */
    public Object scope;

    public FeatureFlagCoroutine(FeatureFlagManager featureFlagManager, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.manager = featureFlagManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Each run gets its own instance because scope is stored per call.
                FeatureFlagCoroutine setupCoroutine = new FeatureFlagCoroutine(this.manager, continuation, 0);
                setupCoroutine.scope = obj;
                return setupCoroutine;
            default:
                FeatureFlagCoroutine reconnectCoroutine = new FeatureFlagCoroutine(this.manager, continuation, 1);
                reconnectCoroutine.scope = obj;
                return reconnectCoroutine;
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns whatever invokeSuspend returns, which is the Job of the second
                // launch.
                return ((FeatureFlagCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                FeatureFlagCoroutine coroutine = (FeatureFlagCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                // Other kinds discard the result of invokeSuspend and always return Unit.
                coroutine.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        FeatureFlagManager featureFlagManager = this.manager;
        switch (i) {
            case 0:
                CoroutineSingletons setupSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure result.
                ResultKt.throwOnFailure(obj);
                CoroutineScope setupScope = (CoroutineScope) this.scope;
                // Coroutines 1 and 2 run concurrently as children of the same scope, so cancelling
                // that scope cancels both.
                BuildersKt.launch(setupScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeatureFlagSyncCoroutine(featureFlagManager, null, 1));
                return BuildersKt.launch(setupScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeatureFlagSyncCoroutine(featureFlagManager, null, 2));
            default:
                CoroutineSingletons reconnectSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope reconnectScope = (CoroutineScope) this.scope;
                Log.d("Rise [FeatureFlagManager]", "Attempting to reconnect realtime subscriptions...");
                // Both counters restart at zero before the new jobs are launched, so those jobs
                // start from a count of zero.
                featureFlagManager.retryCount = 0;
                featureFlagManager.userRetryCount = 0;
                BuildersKt.launch(reconnectScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeatureFlagSyncCoroutine(featureFlagManager, null, 7));
                // Job 8 starts only if userId is non-null at this moment. A userId set later is
                // not picked up by this run.
                if (featureFlagManager.userId != null) {
                    BuildersKt.launch(reconnectScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeatureFlagSyncCoroutine(featureFlagManager, null, 8));
                }
                return Unit.INSTANCE;
        }
    }
}
