package app.featureflags;

import android.util.Log;

import ku.a0_2;
import ku.d0_2;

import yq.c0_2;

/**
 * Any non-zero kind runs the reconnect body. Kind 0 hands the two initial sync coroutines to the
 * scope.
 */
public final class FeatureFlagCoroutine extends er.i_2 implements nr.n_2 {
    public final int kind;
    public final FeatureFlagManager manager;
    public Object scope;

    public FeatureFlagCoroutine(FeatureFlagManager featureFlagManager, cr.e_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.manager = featureFlagManager;
    }

    @Override
    public final cr.e_2 create(Object obj, cr.e_2 continuation) {
        // A non-zero kind becomes 1 here, and the scope is stored so invokeSuspend can pass it on.
        switch (this.kind) {
            case 0:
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
        // Kind 0 returns whatever invokeSuspend returns. Other kinds discard that result and
        // return the unit value.
        switch (this.kind) {
            case 0:
                return ((FeatureFlagCoroutine) create((a0_2) obj, (cr.e_2) continuation)).invokeSuspend(c0_2.a);
            default:
                FeatureFlagCoroutine coroutine = (FeatureFlagCoroutine) create((a0_2) obj, (cr.e_2) continuation);
                c0_2 unit = c0_2.a;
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
                dr.a_2 setupSuspended = dr.a_2.COROUTINE_SUSPENDED;
                q2.m_2.Q(obj);
                a0_2 setupScope = (a0_2) this.scope;
                // Sync variants 1 and 2 both go to the same scope. Only the second call's result
                // is returned.
                d0_2.z(setupScope, null, new FeatureFlagSyncCoroutine(featureFlagManager, null, 1), 3);
                return d0_2.z(setupScope, null, new FeatureFlagSyncCoroutine(featureFlagManager, null, 2), 3);
            default:
                dr.a_2 reconnectSuspended = dr.a_2.COROUTINE_SUSPENDED;
                q2.m_2.Q(obj);
                a0_2 reconnectScope = (a0_2) this.scope;
                Log.d("Rise [FeatureFlagManager]", "Attempting to reconnect realtime subscriptions...");
                // Both retry counters go back to zero before resubscribing, so the reconnect
                // starts with a fresh retry budget.
                featureFlagManager.retryCount = 0;
                featureFlagManager.userRetryCount = 0;
                d0_2.z(reconnectScope, null, new FeatureFlagSyncCoroutine(featureFlagManager, null, 7), 3);
                // Variant 8 is user-specific and is skipped when userId is null. Variant 7 always
                // runs.
                if (featureFlagManager.userId != null) {
                    d0_2.z(reconnectScope, null, new FeatureFlagSyncCoroutine(featureFlagManager, null, 8), 3);
                }
                return c0_2.a;
        }
    }
}
