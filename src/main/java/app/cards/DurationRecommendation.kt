package app.cards

/**
 * Recommended duration with a commitment score and an explanation.
 */
data class DurationRecommendation(
    val recommendedDays: Int,
    val commitmentScore: Int,
    val explanation: String,
)
