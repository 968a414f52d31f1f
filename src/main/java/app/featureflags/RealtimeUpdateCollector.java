/*
 * Collects realtime PostgresAction events and, for each one, runs a block on another dispatcher
 * and waits for it. Kind 0 logs the event and runs sync coroutine 6 on the IO dispatcher. Any
 * other kind passes the event to BranchingSuspendLambda 9 on the main dispatcher. emit finishes
 * only after that block does, so a slow block holds back the next event of the same flow.
 */
package app.featureflags;

import android.util.Log;

import kotlinx.coroutines.Dispatchers;

import app.schedule.BranchingSuspendLambda;
import io.github.jan.supabase.realtime.PostgresAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowCollector;

public final class RealtimeUpdateCollector implements FlowCollector {
    /**
     * 0 handles global flag events on IO, and every other value takes the main-dispatcher path.
     */
    public final int kind;
    public final FeatureFlagManager manager;

    public RealtimeUpdateCollector(FeatureFlagManager featureFlagManager, int i) {
        this.kind = i;
        this.manager = featureFlagManager;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        FeatureFlagManager featureFlagManager = this.manager;
        Object unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                PostgresAction flagUpdate = (PostgresAction) obj;
                Log.d("Rise [FeatureFlagManager]", "(Global flags) Received realtime update: " + flagUpdate);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // withContext suspends the collector until the IO block completes, and the block's
                // own result is thrown away.
                Object result = BuildersKt.withContext(Dispatchers.getIO(), new FeatureFlagSyncCoroutine(featureFlagManager, null, 6), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any result other than the suspension marker becomes Unit, so emit returns either
                // the marker, which tells the caller to wait, or Unit.
                if (result != suspended) {
                    result = unit;
                }
                if (result == suspended) {
                    return result;
                }
                return unit;
            default:
                PostgresAction pendingUpdate = (PostgresAction) obj;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The raw event goes to the main-dispatcher block together with the manager.
                Object mainResult = BuildersKt.withContext(Dispatchers.getMain(), new BranchingSuspendLambda(pendingUpdate, featureFlagManager, null, 9), continuation);
                CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (mainResult != suspendedMarker) {
                    mainResult = unit;
                }
                if (mainResult == suspendedMarker) {
                    return mainResult;
                }
                return unit;
        }
    }
}
