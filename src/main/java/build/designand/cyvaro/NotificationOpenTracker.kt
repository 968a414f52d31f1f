package build.designand.cyvaro

import app.analytics.sendFirstTaskNudgeOpened
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Reports the opening of a notification that MainActivity was started from.
 */
object NotificationOpenTracker {

    /**
     * Sends the notif_opened events for a tapped notification. The body is the kind-0 job of
     * NotificationTrackingLambda, run in a scope of the caller's context.
     */
    suspend fun markOpened(
        userId: String?,
        notificationId: String,
        templateId: String?,
        triggerType: String?,
        copyVariant: String?,
    ) {
        @Suppress("UNCHECKED_CAST")
        val openJob = NotificationTrackingLambda(userId, notificationId, templateId, triggerType, copyVariant, null, 0)
            as suspend CoroutineScope.() -> Unit
        coroutineScope(openJob)
    }

    /**
     * Sends first_task_nudge_opened for a behavioural nudge, with the nudge path and copy variant.
     */
    suspend fun trackBehavioralNudgeOpened(
        userId: String?,
        notificationId: String,
        path: String,
        copyVariant: String,
    ) {
        sendFirstTaskNudgeOpened(notificationId, path, copyVariant, userId)
    }
}
