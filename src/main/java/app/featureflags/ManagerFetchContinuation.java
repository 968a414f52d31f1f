/*
 * Saved state for a suspending performGlobalSetup call on one manager. It keeps the resumed
 * result, a label, a user and a manager reference between suspensions, and on resumption it
 * re-enters performGlobalSetup with itself.
 */
package app.featureflags;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ManagerFetchContinuation extends ContinuationImpl {
    public Object cache;
    public int label;
    public final FeatureFlagManager manager;
    public su.a_2 user;
    public FeatureFlagManager savedManager;

    public ManagerFetchContinuation(FeatureFlagManager featureFlagManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = featureFlagManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.cache = obj;
        this.label |= Integer.MIN_VALUE;
        return FeatureFlagManager.performGlobalSetup(this.manager, this);
    }
}
