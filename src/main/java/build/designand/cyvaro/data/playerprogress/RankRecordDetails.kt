/*
 * Serializable record carrying one receivalTime string for a rank entry.
 */
package build.designand.cyvaro.data.playerprogress

import kotlinx.serialization.Serializable

@Serializable
data class RankRecordDetails(
    val receivalTime: String
)
