package app.featureflags;

import android.util.Log;

import ku.d0_2;
import ku.m0_2;

import app.schedule.BranchingSuspendLambda;

import yq.c0_2;

/**
 * Kind 0 handles global-flag updates and any other kind handles pending updates. Each returns
 * either the suspended marker or the unit value.
 */
public final class RealtimeUpdateCollector implements nu.i_2 {
    public final int kind;
    public final FeatureFlagManager manager;

    public RealtimeUpdateCollector(FeatureFlagManager featureFlagManager, int i) {
        this.kind = i;
        this.manager = featureFlagManager;
    }

    @Override
    public final Object emit(Object obj, cr.e_2 continuation) {
        int i = this.kind;
        FeatureFlagManager featureFlagManager = this.manager;
        Object unit = c0_2.a;
        switch (i) {
            case 0:
                ip.i_2 flagUpdate = (ip.i_2) obj;
                Log.d("Rise [FeatureFlagManager]", "(Global flags) Received realtime update: " + flagUpdate);
                ru.e_2 dispatcher = m0_2.a;
                // The received update is only logged. Sync variant 6 does the work, and the caller
                // waits for it.
                Object result = d0_2.J(ru.d_2.I, new FeatureFlagSyncCoroutine(featureFlagManager, null, 6), continuation);
                dr.a_2 suspended = dr.a_2.COROUTINE_SUSPENDED;
                // A result that is not the suspended marker is collapsed to the unit value, so
                // only the marker reaches the caller.
                if (result != suspended) {
                    result = unit;
                }
                if (result == suspended) {
                    return result;
                }
                return unit;
            default:
                ip.i_2 pendingUpdate = (ip.i_2) obj;
                ru.e_2 defaultDispatcher = m0_2.a;
                // Unlike kind 0, this branch passes the update itself, with the manager, to lambda
                // variant 9.
                Object mainResult = d0_2.J(pu.n_2.a, new BranchingSuspendLambda(pendingUpdate, featureFlagManager, null, 9), continuation);
                dr.a_2 suspendedMarker = dr.a_2.COROUTINE_SUSPENDED;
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
