/*
 * Saved state for a suspending setupAfterDelay call on one manager. It keeps the resumed result, a
 * label and a manager reference, and on resumption it re-enters setupAfterDelay with itself.
 */
package app.featureflags;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ManagerUpdateContinuation extends ContinuationImpl {
    public Object cache;
    public int label;
    public final FeatureFlagManager manager;
    public FeatureFlagManager savedManager;

    public ManagerUpdateContinuation(FeatureFlagManager featureFlagManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = featureFlagManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.cache = obj;
        this.label |= Integer.MIN_VALUE;
        return FeatureFlagManager.setupAfterDelay(this.manager, this);
    }
}
