package app.analytics5

import java.util.UUID

/**
 * The analytics session of this app process: one id, made on first use, that every event of the
 * process reports as its session.
 */
object AnalyticsSession {
    private val sessionId: String by lazy { UUID.randomUUID().toString() }

    fun currentSessionId(): String = sessionId
}
