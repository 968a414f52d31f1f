package app.debug

/**
 * One row of rate limiter counts.
 */
data class RateLimiterRow(
    val label: String,
    val taskReminders: Int,
    val systemKept: Int,
    val systemDropped: Int
)
