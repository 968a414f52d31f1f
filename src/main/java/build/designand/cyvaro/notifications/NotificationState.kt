package build.designand.cyvaro.notifications

/**
 * The stored queue state of LocalNotificationScheduler. It keeps scheduled and pending requests in
 * separate lists.
 */
internal data class NotificationState(
    val scheduledNotifications: List<NotificationRequest>,
    val pendingNotifications: List<NotificationRequest>
)
