package build.designand.cyvaro.notifications

/**
 * Private to this file. It keeps scheduled and pending requests in separate lists.
 */
private data class NotificationState(
    val scheduledNotifications: List<NotificationRequest>,
    val pendingNotifications: List<NotificationRequest>
)
