package build.designand.cyvaro.notifications.sessiontracking

/**
 * Interface for dispatching notification conversion events.
 */
interface NotificationConversionDispatcher {
    /**
     * Called at most once per recorded open, with the tracker's merged metadata.
     */
    fun dispatchConversion(metadata: Map<String, String>, minutesSinceOpen: Double)
}
