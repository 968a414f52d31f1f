/*
 * Sends season events to AnalyticsManager with deduplication. sendEvent hashes the event, params
 * text, user, device country and a 5-second bucket, and records the hash in the class's static
 * cache under a lock. It launches a TrackEventJob on the IO dispatcher only when the hash is new;
 * repeats are only logged.
 */
package analytics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.util.Log;

import build.designand.cyvaro.analytics.EventParams;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Locale;

import app.analytics3.AnalyticsManager;
import app.analytics5.BoundedCache;


import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Analytics for season events, routed through {@link AnalyticsManager}.
 */
public final class SeasonAnalytics {

    // singleton
    public static final SeasonAnalytics INSTANCE = new SeasonAnalytics();

    private static final String TAG = "Rise [SeasonAnalytics]";

    public static final AnalyticsManager analyticsManager = AnalyticsManager.Companion.getInstance();

    private static final long DEDUP_WINDOW_MS = 5000L;

    public static final BoundedCache dedupCache = new BoundedCache(5000, 0.75f, true, 4);

    public static void sendEvent(
            SeasonAnalytics seasonAnalytics,
            String event,
            EventParams params,
            String userId,
            String errorMessage) {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();

        String timeWindow = String.valueOf(System.currentTimeMillis() / DEDUP_WINDOW_MS);
        // params must be non-null, since its toString is called directly. At 17,000 ms, for
        // example, the bucket is 17,000 / 5000 = 3, shared with every call up to 19,999 ms.
        String dedupKey = String.valueOf((
                event + "|" + params.toString() + "|" + userId + "|" + country + "|" + timeWindow)
                .hashCode());
        // The lock makes the check and the put one step, so two threads can't both send the same
        // key.
        synchronized (dedupCache) {
            if (!dedupCache.containsKey(dedupKey)) {
                dedupCache.put(dedupKey, Unit.INSTANCE);
                if (analyticsManager != null) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackEventJob(analyticsManager, event, params, userId, locale, errorMessage, null, 4));
                } else {
                    SentryLogcatAdapter.e(TAG, "AnalyticsManager instance is null");
                }
            } else {
                Log.d(TAG, "Duplicate event not sent: " + event);
            }
        }
    }

}
