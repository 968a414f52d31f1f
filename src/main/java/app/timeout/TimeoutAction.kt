package app.timeout

import io.sentry.ISpan

import kotlin.time.Duration

/**
 * Single-argument action: kind 0 adds [duration] to a timer start time, kind 1 records [length] as the
 * request content length of a span, any other kind records it as the response content length.
 */
class TimeoutAction private constructor(
    private val kind: Int,
    private val duration: Duration,
    private val length: Long,
) : (Any?) -> Any? {

    constructor(duration: Duration) : this(0, duration, 0L)

    constructor(kind: Int, length: Long) : this(kind, Duration.ZERO, length)

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // The input is the timer start in milliseconds, and null means the timer was never
                // started. For example, 5 s added to a start of 1000 gives 6000.
                val start = checkNotNull(input as Long?) { "Start the timer with startTimer before calling addTime" }
                // Zero is rejected as well as negative durations.
                require(duration > Duration.ZERO) { "Cannot call addTime with a negative duration" }
                return duration.inWholeMilliseconds + start
            }
            1 -> {
                val span = input as ISpan
                // Lengths of zero or below are not recorded on the span.
                if (length > 0L) {
                    span.setData("http.request_content_length", length)
                }
                return Unit
            }
            else -> {
                val span = input as ISpan
                if (length > 0L) {
                    span.setData("http.response_content_length", length)
                }
                return Unit
            }
        }
    }
}
