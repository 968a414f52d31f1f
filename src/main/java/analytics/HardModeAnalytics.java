/*
 * Reports hard mode being switched on or off through two sinks. sendEvent hashes the event, user,
 * country and a 5-second time bucket into a key and records it in the class's static cache under a
 * lock. Only when the key is new does it launch a TrackEventJob on the IO dispatcher; a repeat in
 * the same bucket is only logged. hardModeEnabled and hardModeDisabled call sendEvent first and
 * then always pass a flat map to AnalyticsEvents.logEvent, which is not deduplicated.
 */
package analytics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.util.Log;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Map;
import java.util.LinkedHashMap;
import java.util.Locale;


import app.analytics3.AnalyticsManager;

import app.analytics5.AnalyticsEvents;
import app.analytics5.BoundedCache;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;


public final class HardModeAnalytics {

  public static final HardModeAnalytics INSTANCE = new HardModeAnalytics();

  private static final String TAG = "Rise [HardModeAnalytics]";
  public static final AnalyticsManager analyticsManager = AnalyticsManager.Companion.getInstance();

  public static final BoundedCache dedupCache = new BoundedCache(5000, 0.75f, true, 1);

  public static void sendEvent(HardModeAnalytics hardModeAnalytics, String event, String userId, String countryCode, String errorMessage) {
    Locale locale = Locale.getDefault();

    // Bucket number: e.g. 12,345 ms / 5000 = 2, so calls from 10,000 to 14,999 ms share a key,
    // while two calls 1 ms apart across a boundary both send.
    String timeWindow = java.lang.String.valueOf(System.currentTimeMillis() / 5000L);
    // The second field is always the text null. A null countryCode falls back to the device
    // locale's country for the key only; the job below still gets the raw countryCode.
    String dedupKey =
        java.lang.String.valueOf((
                event + "|" + ((Object) null) + "|" + userId + "|" +
                        (countryCode == null ? locale.getCountry() : countryCode) + "|" +
                        timeWindow)
                .hashCode());
    // Holding the lock across the check and the put keeps two threads in the same bucket from both
    // launching.
    synchronized (dedupCache) {
      if (!dedupCache.containsKey(dedupKey)) {
        dedupCache.put(dedupKey, Unit.INSTANCE);
        if (analyticsManager != null) {
          BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackEventJob(analyticsManager, event, userId, countryCode, locale, errorMessage, null, 11));
        } else {
          SentryLogcatAdapter.e(TAG, "AnalyticsManager instance is null");
        }
      } else {
        Log.d(TAG, "Duplicate event not sent: " + event);
      }
    }
  }

  public final void hardModeDisabled(String userId, String countryCode) {
    sendEvent(this, "hardmode_disabled", userId, countryCode, "Error sending hard mode disabled event");
    // A null user or country is left out of the map rather than stored as null.
    Map mutableMap = MapsKt.mutableMapOf(new Pair("platform", "android"));
    if (userId != null) {
      mutableMap.put("user_id", userId);
    }
    if (countryCode != null) {
      mutableMap.put("country_code", countryCode);
    }
    AnalyticsEvents.logEvent("hardmode_disabled", mutableMap);
  }

  public final void hardModeEnabled(String userId, String countryCode) {
    sendEvent(this, "hardmode_enabled", userId, countryCode, "Error sending hard mode enabled event");
    Map mutableMap = MapsKt.mutableMapOf(new Pair("platform", "android"));
    if (userId != null) {
      mutableMap.put("user_id", userId);
    }
    if (countryCode != null) {
      mutableMap.put("country_code", countryCode);
    }
    AnalyticsEvents.logEvent("hardmode_enabled", mutableMap);
  }
}
