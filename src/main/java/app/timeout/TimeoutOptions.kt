package app.timeout

import kotlin.time.TimeSource

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Options for a timeout.
 */
data class TimeoutOptions(
    /** The initial timeout value when it is started. */
    val initialTimeout: Duration = 45.seconds,

    /** The additional time to add to the timeout. */
    val additionalTime: Duration = 5.seconds,

    /** The idle timeout. */
    val idleTimeout: Duration = 5.seconds,

    /** the timesource to use for time calculations. */
    val timeSource: TimeSource = TimeSource.Monotonic,
)
