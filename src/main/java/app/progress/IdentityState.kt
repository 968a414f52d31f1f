/*
 * Serializable snapshot of the data IdentityManager saves to and restores from its state file.
 * Every field has a default, so a JSON object with missing keys still decodes.
 */
package app.progress

import kotlinx.serialization.Serializable

@Serializable
data class IdentityState(
    val hasIdentityOnboarded: Boolean = false,
    val relationshipStatement: String = "",
    val personalityStatement: String = "",
    val habitStatement: String = "",
    val relationshipCompletedTaskIds: List<String> = emptyList(),
    val personalityCompletedTaskIds: List<String> = emptyList(),
    val habitCompletedTaskIds: List<String> = emptyList(),
    val relationshipPillars: List<String>? = null,
    val personalityPillars: List<String>? = null,
    val habitPillars: List<String>? = null
)
