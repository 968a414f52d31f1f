/*
 * Serializable holder for an xp count, a tier string and a sub_level.
 */
package build.designand.cyvaro.data.playerprogress

import kotlinx.serialization.Serializable

@Serializable
data class AttributeMasteryData(
    val xp: Int,
    val tier: String,
    val sub_level: Int
)
