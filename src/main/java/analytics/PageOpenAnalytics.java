/*
 * Reports page views, acquisition attribution and onboarding completion, each to AnalyticsManager
 * and to AnalyticsEvents.logEvent. Page views go through sendDeduplicated, which hashes the event,
 * params text, user, device country and a time bucket, and records the hash in this class's own
 * static cache under a lock. It launches a TrackEventJob on the IO dispatcher only for a hash not
 * already in that cache. Attribution and onboarding skip that cache and launch an
 * AnalyticsEventCoroutine directly. In all three paths the logEvent call runs whether or not the
 * AnalyticsManager send happened, and onboarding also fires a TikTok CompleteTutorial event.
 */
package analytics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.util.Log;

import build.designand.cyvaro.analytics.AdditionalParam;
import build.designand.cyvaro.analytics.EventParams;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Map;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import app.analytics3.AnalyticsManager;
import app.analytics5.AnalyticsEvents;
import app.analytics5.BoundedCache;


import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;


/**
 * Analytics for page open tracking, attribution and onboarding completion.
 */
public final class PageOpenAnalytics {

    // singleton
    public static final PageOpenAnalytics INSTANCE = new PageOpenAnalytics();

    private static final String TAG = "Rise [PageOpenAnalytics]";

    public static final AnalyticsManager analyticsManager = AnalyticsManager.Companion.getInstance();

    // Cache to track recently sent events and prevent duplicates
    public static final BoundedCache dedupCache = new BoundedCache(5000, 0.75f, true, 3);

    /**
     * Track page open event with deduplication
     */
    public final void trackPageOpen(
            String page,
            String userId,
            EventParams params) {
        // E.g. page "home" gives home_page_view, the name used both for the dedup key and for
        // logEvent.
        String eventName = page + "_page_view";
        // The window is 5 × 60 × 1000 = 300,000 ms, and defaults 8 leaves bit 2 clear, so params
        // stay in both the key and the sent event.
        sendDeduplicated(
                this,
                eventName,
                params,
                userId,
                "Error sending page open event: " + page,
                5 * 60 * 1000L, // 5 minute dedup window
                8
        );

        Map firebaseParams = MapsKt.mutableMapOf(
                new Pair("platform", "android"),
                new Pair("page", page)
        );
        if (userId != null) {
            firebaseParams.put("user_id", userId);
        }
        // program_day and additional params are read only when params is non-null, so a null
        // params still yields a map with platform and page.
        if (params != null && params.getProgram_day() != null) {
            firebaseParams.put("program_day", params.getProgram_day());
        }
        // Add additional params if available
        if (params != null && params.getAdditional_params() != null) {
            for (AdditionalParam param : params.getAdditional_params()) {
                // Entries with a null key or value are skipped. A key such as page or user_id
                // would replace the value set above, since put overwrites.
                if (param.getKey() != null && param.getValue() != null) {
                    firebaseParams.put(param.getKey(), param.getValue());
                }
            }
        }
        // Not gated by the dedup check, so a repeat inside the 5-minute window still reaches this
        // sink.
        AnalyticsEvents.logEvent(eventName, firebaseParams);
    }

    /**
     * Track acquisition attribution with immediate dispatch.
     */
    public static void trackAttribution(
            String userId,
            String source,
            String medium,
            String campaign,
            String content,
            String confidence) {
        // Source, medium and confidence go in even when null; campaign and content go in only when
        // non-null.
        ArrayList<AdditionalParam> additionalParams = CollectionsKt.arrayListOf(new AdditionalParam[]{
                new AdditionalParam("acquisition_source", source),
                new AdditionalParam("acquisition_medium", medium),
                new AdditionalParam("confidence", confidence)
        });
        if (campaign != null) {
            additionalParams.add(new AdditionalParam("acquisition_campaign", campaign));
        }
        if (content != null) {
            additionalParams.add(new AdditionalParam("acquisition_content", content));
        }
        // Only the last EventParams slot is set, so the attribution data travels as additional
        // params.
        EventParams eventParams = new EventParams(
                null, null, null, null,
                null, null, null, null, null,
                additionalParams);

        // With a null manager nothing is sent or logged here, yet the logEvent call below still
        // runs.
        if (analyticsManager != null) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnalyticsEventCoroutine(
                            analyticsManager,
                            eventParams,
                            userId,
                            null,
                            0));
        }

        // Mirrors the additional params as flat keys, plus platform and, when present, user_id.
        Map firebaseParams = MapsKt.mutableMapOf(
                new Pair("platform", "android"),
                new Pair("acquisition_source", source),
                new Pair("acquisition_medium", medium),
                new Pair("confidence", confidence)
        );
        if (userId != null) {
            firebaseParams.put("user_id", userId);
        }
        if (campaign != null) {
            firebaseParams.put("acquisition_campaign", campaign);
        }
        if (content != null) {
            firebaseParams.put("acquisition_content", content);
        }
        AnalyticsEvents.logEvent("attribution_detected", firebaseParams);
    }

    /**
     * Track onboarding completion, including the TikTok Complete Tutorial event.
     * Includes onboarding and paywall variant IDs.
     *
     * @param userId The user's ID for user matching
     * @param onboardingVariantId The selected onboarding variant
     */
    public static void trackOnboardingCompleted(String userId, String onboardingVariantId) {
        // The same fixed paywall variant id is attached to every completion, both in EventParams
        // and in the flat map.
        String paywallVariantId = "m12_yd24_y49_y3dft69";

        // Include both onboarding and paywall variant IDs
        ArrayList<AdditionalParam> additionalParams = new ArrayList<>();
        additionalParams.add(new AdditionalParam("onboarding_variant_id", onboardingVariantId));
        additionalParams.add(new AdditionalParam("paywall_variant_id", paywallVariantId));

        // The two variant ids are sent twice: in the fifth and sixth EventParams slots and again
        // as additional params.
        EventParams eventParams = new EventParams(
                null, null, null, null,
                onboardingVariantId,
                paywallVariantId,
                null, null, null,
                additionalParams);

        if (analyticsManager != null) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnalyticsEventCoroutine(
                            analyticsManager,
                            eventParams,
                            userId,
                            null,
                            2));
        }

        Map firebaseParams = MapsKt.mutableMapOf(
                new Pair("platform", "android")
        );
        if (userId != null) {
            firebaseParams.put("user_id", userId);
        }
        // Put even when onboardingVariantId is null, unlike user_id above.
        firebaseParams.put("onboarding_variant_id", onboardingVariantId);
        firebaseParams.put("paywall_variant_id", paywallVariantId);
        AnalyticsEvents.logEvent("onboarding_completed", firebaseParams);

        // Send directly to TikTok Business SDK using EventName.COMPLETE_TUTORIAL
        android.util.Log.d("TikTokEvents", "[TikTok Event] Sending CompleteTutorial event");
        // Runs whether or not AnalyticsManager was available.
        com.tiktok.TikTokBusinessSdk.trackTTEvent(com.tiktok.appevents.base.EventName.COMPLETE_TUTORIAL);
    }

    /**
     * windowMs must be non-null and non-zero. It is unboxed below and then divides the current
     * time, so null throws NullPointerException and 0 throws ArithmeticException.
     */
    public static void sendDeduplicated(
            PageOpenAnalytics pageOpenAnalytics,
            String event,
            EventParams params,
            String userId,
            String errorMessage,
            Long windowMs,
            int defaults) {
        // Bit 2 of defaults drops params from both the key and the event.
        EventParams eventParams = (defaults & 2) != 0 ? null : params;
        long windowMillis = windowMs;

        // Get device country
        Locale locale = java.util.Locale.getDefault();
        String country = locale.getCountry();

        // Create deduplication key (rounded to time window)
        long currentTime = System.currentTimeMillis();
        // E.g. a 300,000 ms window at time 1,000,000,000 ms gives bucket 3333, shared by calls
        // from 999,900,000 to 1,000,199,999 ms; a repeat just after a boundary sends again.
        long timeWindow = currentTime / windowMillis;

        String windowKey = String.valueOf(timeWindow);
        // Params enter through their toString, so the same page with different params forms a
        // different key, and a null params contributes the text null.
        String dedupKey = String.valueOf((
                event + "|" +
                        (eventParams != null ? eventParams.toString() : null) + "|" +
                        userId + "|" +
                        country + "|" +
                        windowKey)
                .hashCode());

        // Check if event was sent recently
        synchronized (dedupCache) {
            // Check and put happen under one lock, so concurrent callers with the same key in one
            // window launch at most one job while the key stays cached.
            if (!dedupCache.containsKey(dedupKey)) {
                // Event not sent recently, remember it
                dedupCache.put(dedupKey, Unit.INSTANCE);

                // Send event
                if (analyticsManager != null) {
                    // The job receives eventParams, which is null when bit 2 of defaults was set,
                    // along with the locale read above.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackEventJob(analyticsManager, event, eventParams, userId, locale, errorMessage, null, 3));
                } else {
                    SentryLogcatAdapter.e(TAG, "AnalyticsManager instance is null");
                }
            } else {
                // Event was sent recently, skip
                Log.d(TAG, "Duplicate event not sent: " + event);
            }
        }
    }

}
