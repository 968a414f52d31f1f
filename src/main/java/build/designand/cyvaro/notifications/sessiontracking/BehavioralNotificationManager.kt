package build.designand.cyvaro.notifications.sessiontracking

/**
 * Manager for tracking notification behavior and conversion.
 */
class BehavioralNotificationManager {
    /**
     * Tracks "first task" nudge conversion (user completes their first task after opening the notification).
     */
    val firstTaskNudge = NotificationSessionTracker(
        dispatcher = FirstTaskNudgeConversionDispatcher()
    )
}
