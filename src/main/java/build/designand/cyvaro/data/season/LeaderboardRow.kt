/*
 * Serializable row holding an id plus overallXp from the JSON key overall_xp, which is null when
 * absent.
 */
package build.designand.cyvaro.data.season

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardRow(
    val id: String,
    @SerialName("overall_xp") val overallXp: Int? = null,
)
