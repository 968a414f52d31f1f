package build.designand.cyvaro.notifications.sessiontracking

/**
 * Tracks notification opens and conversions within a time window.
 * Uses in-memory storage (no persistence across app kills).
 * Call markOpened when notification is tapped.
 * Call trackConversionIfEligible when user completes a task.
 */
class NotificationSessionTracker(
    val clock: Clock = SystemClock,
    val dispatcher: NotificationConversionDispatcher,
) {
    /**
     * Holds a single session, so a new open replaces any earlier unconverted one.
     */
    val core = NotificationSessionTrackerCore()

    /**
     * Marks a notification as opened with metadata (userId, path, copyVariant, etc).
     */
    fun markOpened(metadata: Map<String, String>) {
        core.recordOpen(clock.nowMillis(), metadata)
    }

    /**
     * Resets the tracker.
     */
    fun reset() {
        core.reset()
    }

    /**
     * Tracks conversion if the notification was opened within [withinMillis].
     * Returns true if conversion was eligible and tracked, false otherwise.
     */
    fun trackConversionIfEligible(
        withinMillis: Long,
        additionalMetadata: Map<String, String> = emptyMap(),
    ): Boolean {
        // The session is cleared inside consume, before dispatch, so later calls return false
        // until the next open.
        val result = core.consume(clock.nowMillis(), withinMillis) ?: return false
        val combined = LinkedHashMap<String, String>()
        combined.putAll(result.metadata)
        // Added after the stored values, so caller keys override open metadata of the same name.
        combined.putAll(additionalMetadata)
        dispatcher.dispatchConversion(combined, result.minutesSinceOpen)
        return true
    }
}
