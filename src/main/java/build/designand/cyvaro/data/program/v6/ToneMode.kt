/*
 * Serializable tone mode made of an id, an integer priority and conditions keyed by string.
 */
package build.designand.cyvaro.data.program.v6

import kotlinx.serialization.Serializable

@Serializable
data class ToneMode(
    val id: String,
    val priority: Int,
    val conditions: Map<String, AnyCodableValue>
)
