/*
 * Describes one archetype rule whose conditions map keys to arbitrary JSON values.
 */
package build.designand.cyvaro.data.program.v6

import kotlinx.serialization.Serializable

@Serializable
data class ArchetypeRule(
    val id: String,
    val name: String,
    val icon: String,
    val priority: Int,
    val conditions: Map<String, AnyCodableValue>,
    val description: String,
)
