package build.designand.cyvaro.notifications

/**
 * It keeps scheduled and pending requests in separate lists.
 */
data class NotificationState(
    val scheduledNotifications: List<NotificationRequest>,
    val pendingNotifications: List<NotificationRequest>
)
