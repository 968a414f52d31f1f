package app.onboarding3

/**
 * Attribute score change data class
 */
data class AttributeScoreChange(
    val type: ScoreAttribute,
    val currentScore: Int,
    val delta: Int?
)
