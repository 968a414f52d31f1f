package analytics;

import app.analytics3.AnalyticsManager;
import app.analytics5.BoundedCache;

/**
 * Its cache is separate from the other analytics classes' caches; no keys are shared.
 */
public abstract class AnalyticsDefaults {

    public static final AnalyticsManager analyticsManager = AnalyticsManager.Companion.getInstance();

    /**
     * Cache to track recently sent events and prevent duplicates.
     */
    public static final BoundedCache dedupCache = new BoundedCache(5000, 0.75f, true, 5);

}
