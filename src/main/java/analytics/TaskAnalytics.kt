/*
 * Records task progress by sending each event to two independent sinks. sendEvent posts an
 * EventParams list of string pairs to AnalyticsManager on an IO coroutine after a dedup check. A
 * second call passes a key-value map to StatsigManager for completion rate, or to AnalyticsEvents
 * for the other events. Only the first sink is deduplicated, so a repeat inside one 5-second
 * window still reaches the second. trackTaskDone also keeps a persistent completed-task count and
 * fires one-off events on the first and second completion, which needs context set beforehand.
 */
package analytics

import android.content.Context
import android.util.Log
import app.analytics3.AnalyticsManager
import app.analytics5.AnalyticsEvents
import app.analytics5.BoundedCache
import app.analytics5.StatsigManager
import app.featureflags.ExperimentVariant
import app.featureflags.FeatureFlagManager
import app.events.FacebookEvents
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import com.facebook.appevents.AppEventsLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object TaskAnalytics {
    /**
     * Read once when the object is first used. A null here stays null, and sendEvent then only
     * logs an error.
     */
    private val analyticsManager: AnalyticsManager? = AnalyticsManager.instance
    private const val TAG = "Rise [TaskUsageAnalytics]"
    /**
     * Must be assigned before trackTaskDone for the completed-task counter and milestone events to
     * run. Until then that block is skipped without any log, while everything else here works
     * without it.
     */
    lateinit var context: Context

    // Cache for deduplication: recently sent event keys
    private val eventCache = BoundedCache<String, Unit>(5000, 0.75f, true, 6)

    // Helper function to get local time
    private fun getLocalTime(): String {
        // A new formatter is created per call because SimpleDateFormat is not thread-safe and
        // callers may be on any thread. The pattern "HH:mm" is 24-hour, so 9:05 pm gives "21:05".
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        return sdf.format(Date())
    }

    // Helper to create event key for deduplication
    private fun createEventKey(
        eventName: String,
        params: EventParams,
        userId: String?
    ): String {
        val locale = Locale.getDefault().country
        // Identical params at 10_000 ms and 14_999 ms share window 2 and the second is dropped. At
        // 14_999 ms and 15_000 ms they fall in windows 2 and 3 and both are sent. local_time
        // inside params also changes the key when the minute changes.
        val timeBucket = System.currentTimeMillis() / 5000 // 5 seconds bucket
        return "$eventName|${params.toString()}|$userId|$locale|$timeBucket".hashCode().toString()
    }

    // Helper to send event through coroutine
    private fun sendEvent(
        eventName: String,
        params: EventParams,
        userId: String?,
        errorMessage: String
    ) {
        // Taken on the caller's thread so the later IO send uses the locale from call time.
        val locale = Locale.getDefault()
        val eventKey = createEventKey(eventName, params, userId)

        // Atomic check-then-insert: of concurrent callers with one key, only the first sends. The
        // key is recorded even when analyticsManager is null.
        synchronized(eventCache) {
            if (eventCache.containsKey(eventKey)) {
                Log.d(TAG, "Duplicate event not sent: $eventName")
                return
            }
            eventCache[eventKey] = Unit
        }

        analyticsManager?.let { manager ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    manager.sendEvent(
                        eventName = eventName,
                        params = params,
                        userId = userId,
                        locale = locale.country
                    )
                } catch (e: Exception) {
                    Log.e(TAG, errorMessage, e)
                }
            }
        } ?: Log.e(TAG, "AnalyticsManager instance is null")
    }

    // task_completion_rate
    fun trackTaskCompletionRate(
        userId: String?,
        programDay: Int,
        completionRate: Float,
        completedCount: Int,
        totalCount: Int,
        triggeredByTask: String?
    ) {
        // Values are turned into strings for EventParams. triggered_by_task is appended last and
        // only when non-null, so the list has six or seven entries.
        val params = EventParams(
            additional_params = arrayListOf<AdditionalParam>().apply {
                add(AdditionalParam(key = "platform", value = "android"))
                add(AdditionalParam(key = "program_day", value = programDay.toString()))
                add(AdditionalParam(key = "completion_rate", value = completionRate.toString()))
                add(AdditionalParam(key = "completed_count", value = completedCount.toString()))
                add(AdditionalParam(key = "total_count", value = totalCount.toString()))
                add(AdditionalParam(key = "local_time", value = getLocalTime()))
                triggeredByTask?.let { add(AdditionalParam(key = "triggered_by_task", value = it)) }
            }
        )

        sendEvent(
            eventName = "task_completion_rate",
            params = params,
            userId = userId,
            errorMessage = "Error sending task completion rate event"
        )



        // Built after sendEvent and independent of it. getLocalTime runs again here, so this
        // local_time can differ from the EventParams one if a minute passes between the calls.
        // onboarding_variant_id falls back to the DEFAULT variant's kind when
        // FeatureFlagManager.instance or its variant is null.
        val parameters = linkedMapOf(
            "platform" to "android",
            "program_day" to programDay.toString(),
            "completion_rate" to completionRate.toString(),
            "completed_count" to completedCount.toString(),
            "total_count" to totalCount.toString(),
            "local_time" to getLocalTime(),
            "onboarding_variant_id" to (FeatureFlagManager.instance?.getOnboardingVariant()?.kind ?: ExperimentVariant.DEFAULT.kind),
            "paywall_variant_id" to "m12_yd24_y49_y3dft69"
        )

        // Add triggered_by_task if provided
        if (triggeredByTask != null) {
            parameters["triggered_by_task"] = triggeredByTask
        }


        // user_id is inserted last and only for a non-null id, so it ends the LinkedHashMap's
        // order. Statsig then gets completionRate as the value string and this map as metadata.
        if (userId != null) {
            parameters["user_id"] = userId
        }

        // Send event to Statsig
        StatsigManager.logEvent(
            eventName = "task_completion_rate",
            value = completionRate.toString(),
            metadata = parameters
        )
    }

    // add_extra_task
    fun trackAddExtraTask(
        userId: String?,
        taskKey: String,
        taskQuantity: Float?,
        taskUnit: String?,
        programDay: Int?
    ) {
        // programDay is forced with !! at the end of this block, so a null programDay throws
        // before either sink is called. task_quantity and task_unit are left out when null.
        val params = EventParams(
            additional_params = arrayListOf<AdditionalParam>().apply {
                add(AdditionalParam(key = "platform", value = "android"))
                add(AdditionalParam(key = "task_key", value = taskKey))
                add(AdditionalParam(key = "local_time", value = getLocalTime()))
                taskQuantity?.let { add(AdditionalParam(key = "task_quantity", value = it.toString())) }
                taskUnit?.let { add(AdditionalParam(key = "task_unit", value = it)) }
                add(AdditionalParam(key = "program_day", value = programDay!!.toString()))
            }
        )

        sendEvent(
            eventName = "add_extra_task",
            params = params,
            userId = userId,
            errorMessage = "Error sending add extra task event"
        )

        // Typed as Map<String, Any> so quantity and program day reach AnalyticsEvents as Float and
        // Int rather than strings.
        val parameters = linkedMapOf<String, Any>(
            "platform" to "android",
            "task_key" to taskKey,
            "local_time" to getLocalTime()
        )

        taskQuantity?.let { parameters["task_quantity"] = it }
        taskUnit?.let { parameters["task_unit"] = it }

        parameters["program_day"] = programDay!!

        if (userId != null) {
            parameters["user_id"] = userId
        }

        // Sent even when sendEvent above skipped the event as a duplicate.
        AnalyticsEvents.logEvent(
            name = "add_extra_task",
            params = parameters,
        )
    }

    // task_add_base_unit
    fun trackTaskAddBaseUnit(
        userId: String?,
        taskKey: String,
        taskQuantity: Float?,
        taskCurrentQuantity: Float?,
        taskUnit: String?,
        baseIncrement: Float?,
        programDay: Int?
    ) {
        // taskCurrentQuantity, baseIncrement and programDay are all forced with !!. If any of them
        // is null, a NullPointerException is thrown before sendEvent runs. Only taskQuantity and
        // taskUnit are optional.
        val params = EventParams(
            additional_params = arrayListOf<AdditionalParam>().apply {
                add(AdditionalParam(key = "platform", value = "android"))
                add(AdditionalParam(key = "task_key", value = taskKey))
                add(AdditionalParam(key = "local_time", value = getLocalTime()))
                taskQuantity?.let { add(AdditionalParam(key = "task_quantity", value = it.toString())) }
                add(AdditionalParam(key = "task_current_quantity", value = taskCurrentQuantity!!.toString()))
                taskUnit?.let { add(AdditionalParam(key = "task_unit", value = it)) }
                add(AdditionalParam(key = "base_increment", value = baseIncrement!!.toString()))
                add(AdditionalParam(key = "program_day", value = programDay!!.toString()))
            }
        )

        sendEvent(
            eventName = "task_add_base_unit",
            params = params,
            userId = userId,
            errorMessage = "Error sending task add base unit event"
        )

        val parameters = linkedMapOf<String, Any>(
            "platform" to "android",
            "task_key" to taskKey,
            "local_time" to getLocalTime()
        )

        taskQuantity?.let { parameters["task_quantity"] = it }
        parameters["task_current_quantity"] = taskCurrentQuantity!!
        taskUnit?.let { parameters["task_unit"] = it }
        parameters["base_increment"] = baseIncrement!!
        parameters["program_day"] = programDay!!

        if (userId != null) {
            parameters["user_id"] = userId
        }


        AnalyticsEvents.logEvent(
            name = "task_add_base_unit",
            params = parameters,
        )
    }

    // task_done
    fun trackTaskDone(
        userId: String?,
        taskKey: String,
        taskQuantity: Float?,
        taskCurrentQuantity: Float?,
        taskUnit: String?,
        programDay: Int?
    ) {
        // Only programDay is required. The other nullable values are left out of both payloads
        // when null.
        val params = EventParams(
            additional_params = arrayListOf<AdditionalParam>().apply {
                add(AdditionalParam(key = "platform", value = "android"))
                add(AdditionalParam(key = "task_key", value = taskKey))
                add(AdditionalParam(key = "local_time", value = getLocalTime()))
                taskQuantity?.let { add(AdditionalParam(key = "task_quantity", value = it.toString())) }
                taskCurrentQuantity?.let { add(AdditionalParam(key = "task_current_quantity", value = it.toString())) }
                taskUnit?.let { add(AdditionalParam(key = "task_unit", value = it)) }
                add(AdditionalParam(key = "program_day", value = programDay!!.toString()))
            }
        )

        sendEvent(
            eventName = "task_done",
            params = params,
            userId = userId,
            errorMessage = "Error sending task done event"
        )

        val parameters = linkedMapOf<String, Any>(
            "platform" to "android",
            "task_key" to taskKey,
            "local_time" to getLocalTime()
        )

        taskQuantity?.let { parameters["task_quantity"] = it }
        taskCurrentQuantity?.let { parameters["task_current_quantity"] = it }
        taskUnit?.let { parameters["task_unit"] = it }
        parameters["program_day"] = programDay!!

        if (userId != null) {
            parameters["user_id"] = userId
        }


        AnalyticsEvents.logEvent(
            name = "task_done",
            params = parameters,
        )

        // 1Task_Done - First task completed (Facebook Analytics)
        if (::context.isInitialized) {
            // The counter lives in SharedPreferences, so it survives restarts and counts every
            // trackTaskDone call, including ones sendEvent dropped as duplicates. Trace: a stored
            // 0 becomes 1 and fires the first-task events; a stored 1 becomes 2 and fires the
            // second; 3 onward fire nothing.
            val prefs = context.getSharedPreferences("meta_analytics_prefs", Context.MODE_PRIVATE)
            val totalCompleted = prefs.getInt("metaTotalTasksCompleted", 0) + 1
            // apply() writes in the background. The checks below use the local totalCompleted, not
            // a re-read.
            prefs.edit().putInt("metaTotalTasksCompleted", totalCompleted).apply()


            // 1Task_Done
            if (totalCompleted == 1) {
                val facebookLogger = FacebookEvents.logger
                // The count has already advanced, so if the logger is null here, this milestone is
                // not sent to it on any later call. The TikTok event below still goes out.
                if (facebookLogger == null) {
                    Log.w("FacebookEvents", "[Meta Event] Facebook logger not initialized, skipping 1Task_done event")
                } else {
                    if (userId != null && userId.isNotEmpty()) {
                        // The SDK-wide user id is set only for a non-empty id. Otherwise it is not
                        // changed here.
                        AppEventsLogger.setUserID(userId)
                    }
                    Log.d("FacebookEvents", "[Meta Event] Sending 1Task_done event")
                    facebookLogger.logEvent("1Task_done")
                }

                // TikTok custom event tracking
                Log.d("TikTokEvents", "[TikTok Event] Sending 1_task_done custom event")
                // Sent whatever the Facebook logger's state.
                com.tiktok.TikTokBusinessSdk.trackTTEvent(
                    com.tiktok.appevents.base.TTBaseEvent.newBuilder("1_task_done").build()
                )
            }

            // 2Task_Done - Second task completed (Facebook Analytics)
            if (totalCompleted == 2) {
                val facebookLogger = FacebookEvents.logger
                if (facebookLogger == null) {
                    Log.w("FacebookEvents", "[Meta Event] Facebook logger not initialized, skipping 2Task_done event")
                } else {
                    if (userId != null && userId.isNotEmpty()) {
                        AppEventsLogger.setUserID(userId)
                    }
                    Log.d("FacebookEvents", "[Meta Event] Sending 2Task_done event")
                    facebookLogger.logEvent("2Task_done")
                }

                // TikTok custom event tracking
                Log.d("TikTokEvents", "[TikTok Event] Sending 2_task_done custom event")
                com.tiktok.TikTokBusinessSdk.trackTTEvent(
                    com.tiktok.appevents.base.TTBaseEvent.newBuilder("2_task_done").build()
                )
            }
        }
    }

    // task_skip
    fun trackTaskSkip(
        userId: String?,
        taskKey: String,
        taskQuantity: Float?,
        taskCurrentQuantity: Float?,
        taskUnit: String?,
        programDay: Int?
    ) {
        // programDay is forced with !! in this block, so a null value throws before any event is
        // sent.
        val params = EventParams(
            additional_params = arrayListOf<AdditionalParam>().apply {
                add(AdditionalParam(key = "platform", value = "android"))
                add(AdditionalParam(key = "task_key", value = taskKey))
                add(AdditionalParam(key = "local_time", value = getLocalTime()))
                taskQuantity?.let { add(AdditionalParam(key = "task_quantity", value = it.toString())) }
                taskCurrentQuantity?.let { add(AdditionalParam(key = "task_current_quantity", value = it.toString())) }
                taskUnit?.let { add(AdditionalParam(key = "task_unit", value = it)) }
                add(AdditionalParam(key = "program_day", value = programDay!!.toString()))
            }
        )

        sendEvent(
            eventName = "task_skip",
            params = params,
            userId = userId,
            errorMessage = "Error sending task skip event"
        )

        val parameters = linkedMapOf<String, Any>(
            "platform" to "android",
            "task_key" to taskKey,
            "local_time" to getLocalTime()
        )

        taskQuantity?.let { parameters["task_quantity"] = it }
        taskCurrentQuantity?.let { parameters["task_current_quantity"] = it }
        taskUnit?.let { parameters["task_unit"] = it }
        parameters["program_day"] = programDay!!

        if (userId != null) {
            parameters["user_id"] = userId
        }


        // Reached even when sendEvent skipped the event as a duplicate, because sendEvent's early
        // return only leaves sendEvent.
        AnalyticsEvents.logEvent(
            name = "task_skip",
            params = parameters,
        )
    }
}
