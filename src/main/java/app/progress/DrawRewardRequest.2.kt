package app.progress

import kotlinx.serialization.Serializable

/**
 * JSON keys are the property names as written, so renaming one changes the payload.
 */
@Serializable
data class DrawRewardRequest(
    val questId: String,
    val questLevel: Int,
    val pillarTheme: String,
    val fortune: Double,
    val pityCounter: Int,
    val userRatings: Map<String, Int>
)
