/*
 * Serializable task key and pillar, with avgDaily read from JSON avg_daily.
 */
package app.progress

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProgramTaskContext(
    val key: String,
    val pillar: String,
    @SerialName("avg_daily") val avgDaily: Double,
)
