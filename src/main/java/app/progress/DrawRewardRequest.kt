/*
 * Carries the inputs of a reward draw as a serializable JSON body with snake_case keys.
 */
package app.progress

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * userRatings encodes as a JSON object that maps string keys to integers.
 */
@Serializable
data class DrawRewardRequest(
    @SerialName("quest_id") val questId: String,
    @SerialName("quest_level") val questLevel: Int,
    @SerialName("pillar_theme") val pillarTheme: String,
    val fortune: Double,
    @SerialName("pity_counter") val pityCounter: Int,
    @SerialName("user_ratings") val userRatings: Map<String, Int>
)
