package app.analytics5

import android.content.Context
import android.util.Log
import app.analytics3.AnalyticsManager
import app.analytics3.InstallReferrerHandler
import app.progress.ProgramDayManager
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Centralized analytics events class.
 * Provides a unified interface for logging events with variant information.
 */
object AnalyticsEvents {
    /**
     * Read once when the object is first used; if the instance is null then, every later sendEvent
     * only logs an error.
     */
    @JvmField
    val analytics: AnalyticsManager? = AnalyticsManager.instance

    /**
     * Volatile so a source set on one thread is seen by sendEvent running on another.
     */
    @Volatile
    private var fallbackSource: String? = null

    // Recent event deduplication: same event+params within the same 5-second bucket are dropped.
    // Bounded LRU cap keeps memory bounded over the app's lifetime.
    private val recentEvents = BoundedCache<String, Unit>(
        maxSize = 5000,
    )

    fun setFallbackSource(source: String) {
        fallbackSource = source
    }

    /**
     * Logs an event to Statsig, adding the default variant ids when they are missing.
     */
    fun logEvent(name: String, params: MutableMap<String, in String>) {
        // The caller's map is changed in place; defaults are added only for absent keys, so values
        // the caller passed are kept.
        if (!params.containsKey("onboarding_variant_id")) {
            params["onboarding_variant_id"] = "v5_1"
        }
        if (!params.containsKey("paywall_variant_id")) {
            params["paywall_variant_id"] = "m12_yd24_y49_y3dft69"
        }
        // Every value is turned into a string with toString before it reaches Statsig.
        StatsigManager.logEvent(
            eventName = name,
            value = null,
            metadata = params.mapValues { it.value.toString() },
        )
    }

    /**
     * Both variant ids are null here so sendEvent fills in its defaults.
     */
    fun logSurveyAnswer(questionKey: String, answerValue: String, isResetting: Boolean) {
        sendEvent(
            eventType = "survey_data",
            eventParams = EventParams(
                onboarding_variant_id = null,
                paywall_variant_id = null,
                additional_params = listOf(
                    AdditionalParam("question_key", questionKey),
                    AdditionalParam("answer_value", answerValue),
                    AdditionalParam("is_resetting", isResetting.toString()),
                ),
            ),
            errorMessage = "Error sending survey data event",
        )
    }

    fun logHeardFrom(context: Context?, source: String) {
        val paidMediums = InstallReferrerHandler.PAID_MEDIUMS
        val enrichedSource = if (context != null) {
            val prefs = context.getSharedPreferences(
                "rise_attribution",
                Context.MODE_PRIVATE,
            )
            val acquisitionSource = prefs.getString("acquisition_source", null)
            val acquisitionMedium = prefs.getString("acquisition_medium", null)

            // Paid only when both source and medium were stored; the medium is lowercased first,
            // so only lowercase entries in PAID_MEDIUMS can match.
            val isPaidMedium = acquisitionSource != null
                && acquisitionMedium != null
                && paidMediums.contains(acquisitionMedium.lowercase())
            if (isPaidMedium) {
                // Paid source names are matched case-insensitively, e.g. "FB" gives "facebook";
                // any other paid source becomes "store_ads".
                when (acquisitionSource.lowercase()) {
                    "youtube" -> "youtube"
                    "instagram", "ig" -> "instagram"
                    "facebook", "fb" -> "facebook"
                    "tiktok" -> "tiktok"
                    else -> "store_ads"
                }
            } else if (acquisitionSource == "meta") {
                // Meta installs keep an Instagram/Facebook answer, anything else counts as Facebook
                val mappedSource = InstallReferrerHandler.mapAcquisitionSource(source)
                if (mappedSource == "instagram" || mappedSource == "facebook") mappedSource else "facebook"
            } else {
                InstallReferrerHandler.mapAcquisitionSource(source)
            }
        } else {
            // Without a context no stored attribution is read, so only the answer itself is
            // mapped.
            InstallReferrerHandler.mapAcquisitionSource(source)
        }
        // Goes through sendEvent and is deduplicated there; the Statsig call below is sent as well
        // and is not deduplicated.
        sendEvent(
            eventType = "heard_from",
            eventParams = EventParams(
                onboarding_variant_id = null,
                additional_params = listOf(
                    AdditionalParam("source", source),
                    AdditionalParam("funnel_source", enrichedSource),
                ),
            ),
            errorMessage = "Error sending heard_from event",
        )
        StatsigManager.logEvent(
            eventName = "heard_from",
            value = null,
            metadata =
                mapOf(
                    "source" to source,
                    "funnel_source" to enrichedSource,
                ),
        )
    }

    /**
     * Log a structured analytics event with variant information.
     *
     * @param eventType The type of event
     * @param source Optional source override. Uses the value set via [setFallbackSource] if null.
     * @param onSuccess Callback handed to the analytics manager
     * @param errorMessage Optional error message to log on failure
     */
    fun sendEvent(eventType: String, eventParams: EventParams, source: String? = null, onSuccess: () -> Unit = {}, errorMessage: String? = null) {
        // An explicit source wins; both may be null, and null is then part of the dedupe key and
        // passed on as is.
        val resolvedSource = source ?: fallbackSource
        // Read once so the country in the dedupe key and the language sent come from the same
        // locale.
        val locale = Locale.getDefault()

        // Only null falls back; the defaults are the same literals logEvent uses.
        val onboardingVariantId = if (eventParams.onboarding_variant_id != null) {
            eventParams.onboarding_variant_id
        } else {
            "v5_1"
        }

        val paywallVariantId = if (eventParams.paywall_variant_id != null) {
            eventParams.paywall_variant_id
        } else {
            "m12_yd24_y49_y3dft69"
        }

        // Copied so the caller's list is never modified.
        val mutableAdditionalParams = eventParams.additional_params.toMutableList<AdditionalParam>()

        // Always include program_duration if not already present.
        if (!mutableAdditionalParams.any { it.key == "program_duration" }) {
            // Added only when absent, so a caller-supplied program_duration is kept.
            mutableAdditionalParams.add(AdditionalParam("program_duration", ProgramDayManager.lastProgramDuration.toString()))
        }

        val finalEventParams = EventParams(
            feature_id = eventParams.feature_id,
            count = eventParams.count,
            session_time = eventParams.session_time,
            session_open_time = eventParams.session_open_time,
            onboarding_variant_id = onboardingVariantId,
            paywall_variant_id = paywallVariantId,
            product_id = eventParams.product_id,
            original_transactional_id = eventParams.original_transactional_id,
            program_day = eventParams.program_day,
            additional_params = mutableAdditionalParams,
        )

        // Deduplicate: skip if same event+params was sent within the same 5-second bucket
        val countryCode = locale.country
        // Bucket by a 5-second window via integer division.
        val timestampKey = (System.currentTimeMillis() / 5000L).toString()
        // Two sends 1 ms apart can still both go out if they straddle a bucket edge, e.g. 9999 ms
        // gives bucket 1 and 10000 ms gives bucket 2. Keys are reduced to an Int hash, so two
        // different keys with the same hash count as duplicates.
        val eventKey = "${eventType}|${finalEventParams}|${resolvedSource}|$countryCode|$timestampKey".hashCode().toString()
        // The check and the insert run under one lock, so two threads with the same key cannot
        // both get past the check.
        synchronized(recentEvents) {
            if (recentEvents.containsKey(eventKey)) {
                Log.d("Rise [AnalyticsEvents]", "Duplicate event not sent: $eventType")
                // Duplicates return without calling onSuccess.
                return
            }
            // The key is recorded before the send starts, so a send that fails still blocks the
            // same event for the rest of its bucket.
            recentEvents[eventKey] = Unit

            // Runs in a new IO scope that nothing here cancels; sendEvent returns without waiting
            // for the result.
            analytics?.let { analytics ->
                CoroutineScope(Dispatchers.IO).launch {
                    analytics.sendEvent(
                        eventType = eventType,
                        eventParams = finalEventParams,
                        optionalSource = resolvedSource,
                        countryCode = countryCode,
                        languageCode = locale.language,
                        onSuccess = onSuccess,
                        finalErrorMessage = errorMessage,
                    )
                }
            } ?: kotlin.run {
                // The key was already recorded, so the same event is not retried within this
                // bucket.
                Log.e("Rise [AnalyticsEvents]", "AnalyticsManager instance is null")
            }
        }
    }
}
