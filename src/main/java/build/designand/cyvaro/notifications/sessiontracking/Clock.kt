package build.designand.cyvaro.notifications.sessiontracking

/**
 * Interface for clock operations.
 */
interface Clock {
    /**
     * Must return values above zero, since the core treats an open time of zero as unset.
     */
    fun nowMillis(): Long
}
