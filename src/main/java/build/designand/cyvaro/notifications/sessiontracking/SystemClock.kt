package build.designand.cyvaro.notifications.sessiontracking

/**
 * The device's wall clock, the default clock of NotificationSessionTracker.
 */
object SystemClock : Clock {
    override fun nowMillis(): Long = System.currentTimeMillis()
}
