/*
 * Pairs a season number with its overall XP and tier label.
 */
package app.progress

data class PastSeasonData(
    val season: Int,
    val overallXp: Int,
    val tier: String
)
