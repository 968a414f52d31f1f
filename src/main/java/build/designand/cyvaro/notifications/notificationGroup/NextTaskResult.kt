package build.designand.cyvaro.notifications.notificationGroup

// Helper data class holding the key and name of the next task
data class NextTaskResult(
    val key: String,
    val name: String,
)
