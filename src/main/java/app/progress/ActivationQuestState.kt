/*
 * Holds a serializable activation quest snapshot: enrollment and expiry epoch days, day-number
 * lists for completions, claims and misses, and status flags.
 */
package app.progress

import kotlinx.serialization.Serializable

/**
 * State of an activation quest.
 */
@Serializable
data class ActivationQuestState(
    val isEnrolled: Boolean = false,
    val hasSeenEnrollOverlay: Boolean = false,
    val enrolledAtEpochDay: Long? = null,
    val expiresAtEpochDay: Long? = null,
    val completedDays: List<Int> = emptyList(),
    val claimedRewards: List<Int> = emptyList(),
    val missedDays: List<Int> = emptyList(),
    val lastCompletionEpochDay: Long? = null,
    val isCompleted: Boolean = false,
    val completedAtEpochDay: Long? = null,
    val isExpired: Boolean = false,
) {
    /**
     * Completed plus missed days plus one, so 2 completed and 1 missed give day 4, and a fresh
     * state gives day 1.
     */
    fun currentDay(): Int = completedDays.size + missedDays.size + 1
}
