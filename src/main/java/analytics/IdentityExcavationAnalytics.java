/*
 * Forwards a named event, its params and user to the shared AnalyticsManager by launching a
 * TrackEventJob on the IO dispatcher with no deduplication, so every call sends; when the manager
 * instance is null it only logs an error through Sentry's logcat adapter.
 */
package analytics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import build.designand.cyvaro.analytics.EventParams;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Locale;

import app.analytics3.AnalyticsManager;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;


public abstract class IdentityExcavationAnalytics {

    private static final String TAG = "Rise [IdentityExcavationAnalytics]";

    public static final AnalyticsManager analyticsManager = AnalyticsManager.Companion.getInstance();

    public static void sendEvent(
            String eventName,
            EventParams params,
            String userId,
            String errorMessage) {


        Locale locale = Locale.getDefault();

        if (analyticsManager != null) {
            // Each call makes a fresh scope, so the caller neither waits for the job nor can
            // cancel it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackEventJob(analyticsManager, eventName, params, userId, locale, errorMessage, null, 0));
        } else {
            SentryLogcatAdapter.e(TAG, "AnalyticsManager instance is null");
        }
    }

}
