package build.designand.cyvaro.notifications.sessiontracking

/**
 * Core logic for notification session tracking, with no platform dependencies.
 */
class NotificationSessionTrackerCore() {
    var openedAtMillis: Long = 0L
    var metadata: Map<String, String>? = null
    var hasConsumed = false

    fun recordOpen(atMillis: Long, metadata: Map<String, String>) {
        openedAtMillis = atMillis
        this.metadata = metadata
        hasConsumed = false
    }

    fun reset() {
        openedAtMillis = 0L
        metadata = null
        hasConsumed = false
    }

    /**
     * Consumes the stored session if conversion is eligible.
     * Returns the stored metadata and minutes elapsed since open, or null if not eligible.
     */
    fun consume(atMillis: Long, withinMillis: Long): ConsumeResult? {
        val openedAt = openedAtMillis
        val storedMetadata = metadata
        // An open time of zero means no session, so a consume without a prior recordOpen returns
        // null.
        val guardSatisfied = openedAt > 0 && storedMetadata != null && !hasConsumed
        if (!guardSatisfied) return null

        val elapsed = atMillis - openedAt
        // A backwards clock or an expired window rejects without clearing the session, so it stays
        // until reset or the next open.
        if (elapsed < 0 || elapsed > withinMillis) return null

        hasConsumed = true
        openedAtMillis = 0L
        metadata = null
        // For example, 90000 ms elapsed gives 1.5 minutes.
        return ConsumeResult(
            metadata = storedMetadata,
            minutesSinceOpen = elapsed.toDouble() / 60000.0,
        )
    }
}
