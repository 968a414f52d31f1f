/*
 * Serializable per-season result; overall_xp may be null, other fields are required.
 */
package app.progress

import kotlinx.serialization.Serializable

@Serializable
data class PastSeasonDataResponse(
    val season: Int,
    
    val overall_xp: Int?,
    
    val tier: String,
    
    val has_data: Boolean
)
