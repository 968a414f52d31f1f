package analytics;

import build.designand.cyvaro.analytics.EventParams;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Locale;

import app.analytics3.AnalyticsManager;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import libbridge.BuildersKtBridge;


public abstract class IdentityExcavationAnalytics {

    private static final String TAG = "Rise [IdentityExcavationAnalytics]";

    public static final AnalyticsManager analyticsManager = AnalyticsManager.Companion.getInstance();

    /**
     * Nothing here deduplicates. Every call dispatches a job; with no AnalyticsManager the event
     * is only logged and dropped.
     */
    public static void sendEvent(
            String eventName,
            EventParams params,
            String userId,
            String errorMessage) {


        Locale locale = Locale.getDefault();

        AnalyticsManager analyticsManager2 = analyticsManager;
        if (analyticsManager2 != null) {
            BuildersKtBridge.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new TrackEventJob(analyticsManager2, eventName, params, userId, locale, errorMessage, null, 0), 3 | 2);
        } else {
            SentryLogcatAdapter.e(TAG, "AnalyticsManager instance is null");
        }
    }

}
