/*
 * Holds two shared objects built once at class load: the AnalyticsManager singleton and a
 * BoundedCache, readable from any class.
 */
package analytics;

import app.analytics3.AnalyticsManager;
import app.analytics5.BoundedCache;

/**
 * Shared state for event sending.
 */
public abstract class AnalyticsConfig {
    public static final AnalyticsManager analytics = AnalyticsManager.Companion.getInstance();

    public static final BoundedCache retryConfig = new BoundedCache(5000, 0.75F, true, 8);
}
