package build.designand.cyvaro.notifications

/**
 * Result of updating the notification version state
 */
data class NotificationVersionUpdate(
    val newVersion: Int,
    val newHash: String,
    val didBump: Boolean
)
