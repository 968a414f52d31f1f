/*
 * Plain value pairing an insight's id, type and key with an integer priority.
 */
package build.designand.cyvaro.data.program.v6

data class MatchedInsight(
    val id: String, val type: String, val insightKey: String, val priority: Int,
)
