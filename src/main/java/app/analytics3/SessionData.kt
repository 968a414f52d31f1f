/*
 * Holds one feature's open session; only lastActivityTime can change.
 */
package app.analytics3

data class SessionData(
    val sessionId: String,
    val startTime: Long,
    val feature: ActivityPage,
    var lastActivityTime: Long
)
