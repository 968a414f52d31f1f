/*
 * Sends widget analytics events and tracks which widget ids are known for each provider. track
 * applies defaults chosen by the caller. When its dedup bit is set, track drops repeats within a
 * time window, using the shared recentEvents cache under a lock. dispatchEvent then launches a
 * TrackEventJob on an IO coroutine. The two report methods keep one id set per provider in the
 * widget_analytics_state preferences, send one event pair per id they find, and write the set back
 * afterwards.
 */
package analytics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.analytics3.AnalyticsManager;
import app.analytics5.AnalyticsEvents;
import app.analytics5.BoundedCache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import build.designand.cyvaro.analytics.AdditionalParam;
import build.designand.cyvaro.analytics.EventParams;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Map;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptySet;

import kotlinx.coroutines.Dispatchers;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

public final class WidgetAnalytics {

    public static final WidgetAnalytics INSTANCE = new WidgetAnalytics();

    /**
     * Holds hashes of dedup keys already sent; track reads and writes it only inside blocks
     * synchronized on this object.
     */
    public static final BoundedCache recentEvents = new BoundedCache(5000, 0.75F, true, 9);

    public static final AnalyticsManager analyticsManager =
            AnalyticsManager.Companion.getInstance();

    /**
     * Central dispatcher for widget analytics.
     * The bits of defaults mark which optional arguments take their defaults.
     */
    public static void track(
            WidgetAnalytics widgetAnalytics,
            String eventName,
            EventParams eventParams,
            String eventSource,
            String userCountry,
            String errorMessage,
            int defaults) {

        // Bits in defaults: 2 clears eventParams, 4 clears eventSource, 8 clears userCountry, 32
        // swaps the 60000 ms window for 5000 ms, and 64 turns on dedup. The callers here pass 12,
        // so eventSource and userCountry become null and the event is dispatched at once.
        Long dedupWindow = 60000L;
        if ((defaults & 2) != 0) {
            eventParams = null;
        }
        if ((defaults & 4) != 0) {
            eventSource = null;
        }
        if ((defaults & 8) != 0) {
            userCountry = null;
        }
        if ((defaults & 32) != 0) {
            dedupWindow = null;
        }
        // Inverted flag: it is 1 when bit 64 is clear, and then the dedup branch below is
        // bypassed.
        int skipDedup = (defaults & 64) != 0 ? 0 : 1;
        long dedupWindowMsValue =
                dedupWindow != null ? dedupWindow.longValue() : 5_000L;

        Locale locale = Locale.getDefault();

        if (skipDedup != 0) {
            dispatchEvent(
                    eventName,
                    eventParams,
                    eventSource,
                    userCountry,
                    locale,
                    errorMessage
            );
            return;
        }

        // Falls back to the device locale's country so the key still separates regions when no
        // country is given.
        String countryForKey =
                userCountry != null
                        ? userCountry
                        : locale.getCountry();

        // Integer division puts every timestamp in the same window into one bucket. With a 60000
        // ms window, times 120000 and 179999 both give "2", while 180000 gives "3". Bucket
        // boundaries are fixed, so two events 1 ms apart can still land in different buckets.
        String windowBucket =
                String.valueOf(
                        System.currentTimeMillis()
                                / dedupWindowMsValue
                );

        // A null eventParams becomes the text "null" in the key, and so does a null eventSource.
        String key =
                eventName
                        + "|"
                        + (eventParams != null
                        ? eventParams.toString()
                        : null)
                        + "|"
                        + eventSource
                        + "|"
                        + countryForKey
                        + "|"
                        + windowBucket;

        // Only the 32-bit hash is stored, so two keys with equal hash codes count as the same
        // event.
        String keyHash =
                String.valueOf(key.hashCode());

        // The lock makes the contains-then-put pair atomic, so two threads tracking the same key
        // in one bucket send it only once.
        synchronized (recentEvents) {

            if (!recentEvents.containsKey(keyHash)) {

                // The key is marked before dispatching, so a concurrent caller waiting on the lock
                // sees the event as a duplicate.
                recentEvents.put(keyHash, Unit.INSTANCE);

                dispatchEvent(
                        eventName,
                        eventParams,
                        eventSource,
                        userCountry,
                        locale,
                        errorMessage
                );
            }

            else {
                Log.d(
                        "Acme [WidgetAnalytics]",
                        "Duplicate event not sent: ".concat(eventName)
                );
            }
        }
    }

    /**
     * Sends one event asynchronously and returns before the event is tracked. Each call builds a
     * new IO scope for the launch, so the job is not tied to any caller's lifecycle.
     */
    public static final void dispatchEvent(
            String eventName,
            EventParams eventParams,
            String eventSource,
            String userCountry,
            Locale locale,
            String errorMessage
    ) {
        // A null manager is logged through Sentry's logcat adapter, and the event is dropped
        // rather than queued.
        if (analyticsManager == null) {
            SentryLogcatAdapter.e(
                    "Acme [WidgetAnalytics]",
                    "AnalyticsManager instance is null"
            );
        }
        else {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackEventJob(
                            analyticsManager,
                            eventName,
                            eventParams,
                            eventSource,
                            userCountry,
                            locale,
                            errorMessage,
                            null,
                            9
                    ));
        }
    }

    /**
     * Detects widgets that were added since the ids were last stored.
     */
    public static void reportInstalledWidgets(
            Context context,
            String appWidgetProvider,
            String widgetKindLabel,
            int[] activeWidgetIds
    ) {

        // Both report methods share this preferences file and key scheme, so both read and write
        // each provider's set of known ids.
        SharedPreferences prefs =
                context.getSharedPreferences(
                        "widget_analytics_state",
                        Context.MODE_PRIVATE
                );

        // One key per provider; for example, provider "Clock" uses "widget_known_ids_Clock".
        String stateKey =
                "widget_known_ids_".concat(appWidgetProvider);

        ArrayList<String> idStrings =
                new ArrayList<>(activeWidgetIds.length);

        // Ids are stored as strings because SharedPreferences only keeps string sets.
        for (int id : activeWidgetIds) {
            idStrings.add(String.valueOf(id));
        }

        Set<String> currentIds =
                CollectionsKt.toSet(idStrings);

        // Both the flag and the stored set must exist; if either is missing, the method only seeds
        // state.
        boolean migrationDone =
                prefs.getBoolean(
                        "widget_analytics_migrated_v1",
                        false
                ) && prefs.contains(stateKey);

        // On the first run the method records the current ids as known and sends nothing, so
        // widgets present before tracking began are never reported as installs.
        if (!migrationDone) {
            prefs.edit()

                    .putStringSet(
                            stateKey,
                            currentIds
                    )

                    .putBoolean(
                            "widget_analytics_migrated_v1",
                            true
                    )

                    .apply();

            return;
        }

        Set emptyIds = EmptySet.INSTANCE;

        Set<String> previousIds =
                prefs.getStringSet(
                        stateKey,
                        emptyIds
                );

        // Guard so the set subtraction below never receives null.
        if (previousIds == null)
            previousIds = emptyIds;

        // Keeps the ids present now but not stored; for example, stored {"3","7"} and active [7,
        // 9] give {"9"}.
        Set<String> newlyAdded =
                (Set<String>) SetsKt.minus(
                        currentIds,
                        previousIds
                );

        for (String newWidgetId : newlyAdded) {

            // defaults 12 nulls eventSource and userCountry and leaves dedup off, so each new id
            // yields one event here plus one logEvent below.
            track(
                    INSTANCE,

                    "widget_install_detected",

                    new EventParams(

                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,

                            CollectionsKt.listOf(new AdditionalParam[]{

                                    new AdditionalParam(
                                            "widget_kind",
                                            widgetKindLabel
                                    ),

                                    new AdditionalParam(
                                            "platform",
                                            "android"
                                    )
                            })),

                    null,
                    null,

                    "Error sending widget install detected event",
                    12
            );

            Map bundle =
                    MapsKt.mutableMapOf(

                            new Pair(
                                    "platform",
                                    "android"
                            ),

                            new Pair(
                                    "widget_kind",
                                    widgetKindLabel
                            )
                    );

            AnalyticsManager analyticsInstance =
                    AnalyticsEvents.analytics;

            AnalyticsEvents.logEvent(
                    "widget_install_detected",
                    bundle
            );
        }

        // Overwrites the stored set with the current ids, which also forgets ids no longer active;
        // in the example it becomes {"7","9"}.
        prefs.edit()

                .putStringSet(
                        stateKey,
                        currentIds
                )

                .apply();
    }

    /**
     * Reports widgets that were removed.
     */
    public static void reportUninstalledWidgets(
            Context context,
            String appWidgetProvider,
            String widgetKindLabel,
            int[] activeWidgetIds
    ) {

        SharedPreferences prefs =
                context.getSharedPreferences(
                        "widget_analytics_state",
                        Context.MODE_PRIVATE
                );

        String stateKey =
                "widget_known_ids_".concat(appWidgetProvider);

        Set emptyIds = EmptySet.INSTANCE;

        // The stored set is copied to a mutable set below, since the set returned by getStringSet
        // must not be modified.
        Set<String> previousIds =
                prefs.getStringSet(
                        stateKey,
                        emptyIds
                );

        if (previousIds == null)
            previousIds = emptyIds;

        Set<String> previousMutable =
                CollectionsKt.toMutableSet(previousIds);

        ArrayList<String> idStrings =
                new ArrayList<>(activeWidgetIds.length);

        for (int id : activeWidgetIds) {
            idStrings.add(String.valueOf(id));
        }

        Set<String> currentIds =
                CollectionsKt.toSet(idStrings);

        // Every id passed in activeWidgetIds is reported in the loop and then removed from the
        // stored set; stored ids that were not passed remain.
        Set<String> uninstalled =
                currentIds;

        for (String removedWidgetId : uninstalled) {

            // Uses the same defaults value 12 as for installs: no dedup, and null eventSource and
            // userCountry.
            track(
                    INSTANCE,

                    "widget_uninstall",

                    new EventParams(

                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,

                            CollectionsKt.listOf(new AdditionalParam[]{

                                    new AdditionalParam(
                                            "widget_kind",
                                            widgetKindLabel
                                    ),

                                    new AdditionalParam(
                                            "platform",
                                            "android"
                                    )
                            })),

                    null,
                    null,

                    "Error sending widget uninstall event",
                    12
            );

            Map bundle =
                    MapsKt.mutableMapOf(

                            new Pair(
                                    "platform",
                                    "android"
                            ),

                            new Pair(
                                    "widget_kind",
                                    widgetKindLabel
                            )
                    );

            AnalyticsManager analyticsInstance =
                    AnalyticsEvents.analytics;

            AnalyticsEvents.logEvent(
                    "widget_uninstall",
                    bundle
            );
        }

        // removeAll ignores ids that are not already stored, so the saved set can only shrink.
        previousMutable.removeAll(uninstalled);

        Set<String> updatedState =
                previousMutable;

        // apply writes asynchronously; the in-memory preferences see the new set at once.
        prefs.edit()

                .putStringSet(
                        stateKey,
                        updatedState
                )

                .apply();
    }
}
