/*
 * Serializable map of penalty tasks; isCompleted is true when every task reaches its needed count,
 * and also for an empty map.
 */
package app.journal

import kotlinx.serialization.Serializable

@Serializable
data class PenaltyTarget(
    var tasks: Map<String, PenaltyTask>
) {
    val isCompleted: Boolean
        get() = tasks.values.all { it.completed >= it.needed }
}
