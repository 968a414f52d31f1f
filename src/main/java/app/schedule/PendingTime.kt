/*
 * Holds a task key with an hour and minute, exposed as plain fields.
 */
package app.schedule

internal data class PendingTime(
    @JvmField val taskKey: String,
    @JvmField val hour: Int,
    @JvmField val minute: Int
)
