package app.tabs

import java.util.UUID

/**
 * One visit to the identity story. The identity tab starts it (ActionHandler kind 22) just before it
 * selects the story: each start gives the visit a fresh id, the session_id the story's analytics
 * send, and its start time.
 */
class IdentityStorySession {
    var id: String? = null
        private set
    var startedAt: Long = 0L
        private set

    fun start() {
        id = UUID.randomUUID().toString()
        startedAt = System.currentTimeMillis()
    }
}
