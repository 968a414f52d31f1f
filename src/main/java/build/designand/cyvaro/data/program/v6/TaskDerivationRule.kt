/*
 * Serializable record that pairs a map of string conditions with a list of task keys and an
 * integer priority.
 */
package build.designand.cyvaro.data.program.v6

import kotlinx.serialization.Serializable

@Serializable
data class TaskDerivationRule(
    val conditions: Map<String, String>,
    val taskKeys: List<String>,
    val priority: Int
)
