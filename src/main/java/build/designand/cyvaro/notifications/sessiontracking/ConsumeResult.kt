package build.designand.cyvaro.notifications.sessiontracking

/**
 * Result of consuming a notification session.
 */
data class ConsumeResult(val metadata: Map<String, String>, val minutesSinceOpen: Double)
