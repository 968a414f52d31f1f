/*
 * Groups standalone helpers: two send analytics events, one sets a user property and may report it
 * separately, one toggles a camera session's flash, and one resets progression state. They share
 * no state, and none of them depends on another being called first. Analytics calls go through
 * AnalyticsEvents with string-valued AdditionalParam lists.
 */
package app.schedule

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.analytics5.AnalyticsEvents
import app.analytics5.StatsigManager
import app.util.AppUtils
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.data.model.timeline.TimeSlot
import build.designand.cyvaro.data.utils.tasks.getTaskProgressions
import app.media.CameraSession
import app.media.FlashMode
import app.compose3.InsightAction
import app.compose3.TaskType

internal suspend fun trackSurveyCompleted(
        userId: String?,
    primaryReason: String,
    subscriptionType: String?,
    hasAdditionalFeedback: Boolean
) {
        Log.d("CancellationSurveyManager", "[Analytics] trackSurveyCompleted START")
    Log.d("CancellationSurveyManager", "[Analytics] userId: $userId")
    Log.d("CancellationSurveyManager", "[Analytics] primaryReason (display): $primaryReason")
    Log.d("CancellationSurveyManager", "[Analytics] hasAdditionalFeedback: $hasAdditionalFeedback")
    Log.d("CancellationSurveyManager", "[Analytics] subscriptionType: $subscriptionType")

    // Map display text to the reason code sent with the event
    val reasonCode = AppUtils.feedbackReasonKey(primaryReason)

    Log.d("CancellationSurveyManager", "[Analytics] reasonCode (mapped): $reasonCode")

    AnalyticsEvents.sendEvent(
        "cancellation_survey_completed",
        EventParams(additionalParameter = listOf(AdditionalParam("primary_reason", reasonCode), AdditionalParam("has_additional_feedback", hasAdditionalFeedback.toString()), AdditionalParam("subscription_type", subscriptionType ?: "unknown"))),
        userId
    )
        Log.d("CancellationSurveyManager", "[Analytics] trackSurveyCompleted - event sent")
}

internal suspend fun toggleFlash(
    enabled: Boolean,
        cameraSession: CameraSession,
    onFlashChanged: (FlashMode) -> Unit,
    onError: (Exception) -> Unit
) {
    // When disabled, nothing happens and neither callback is called.
    if (enabled) {
        try {
            // Exceptions from the session call or from onFlashChanged are logged and passed to
            // onError, not rethrown.
            val newMode = cameraSession.toggleFlashMode()
            onFlashChanged(newMode)
            Log.d("Rise [CameraView]", "Flash mode toggled to: $newMode")
        } catch (e: Exception) {
                    Log.e("Rise [CameraView]", "Error toggling flash: ${e.message}", e)
            onError(e)
        }
    }
}

internal fun applyProgressionLevel(
    useProgression: Boolean,
    taskKey: MutableState<String>,
    progress: MutableState<Float>,
    level: MutableState<Int>
) {
    if (useProgression) {
        // Progress starts at the first level's currentQuantity for the current task key; a missing
        // key or an empty list falls back to 1.
        val levels = getTaskProgressions()[taskKey.value]
        if (levels != null && levels.isNotEmpty()) {
            progress.value = levels.first().currentQuantity.toFloat()
        } else {
            progress.value = 1f
        }
    } else {
        progress.value = 1f
    }
    // The level is reset to 0 in every branch.
    level.value = 0
}

internal fun trackInsightAction(
    taskKey: String,
    insight: InsightAction,
    type: TaskType,
    today: Boolean
) {
    AnalyticsEvents.sendEvent(
        "task_insight_action_taken",
        EventParams(additionalParameter = listOf(AdditionalParam("task_key", taskKey), AdditionalParam("action_label", insight.label), AdditionalParam("trigger", if (type == TaskType.TASK_SKIP) "skip" else "info_button"), AdditionalParam("today_only", today.toString())))
    )
}

internal suspend fun trackHeardFrom(key: String, value: String, refreshWidgets: Boolean, context: Context) {
    // The property is always set; only the "heardFrom" key is also reported with the context.
    AnalyticsEvents.setUserProperty(key, value, refreshWidgets)
    if (key == "heardFrom") {
            AnalyticsEvents.reportHeardFrom(context, value)
    }
}
