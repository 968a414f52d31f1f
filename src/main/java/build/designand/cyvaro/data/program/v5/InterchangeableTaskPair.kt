/*
 * Holds one swappable task pair: two keys plus the toggle's display text.
 */
package build.designand.cyvaro.data.program.v5

data class InterchangeableTaskPair(
    val primaryKey: String,
    val alternateKey: String,
    val toggleIconRes: Int,
    val toggleLabel: String,
    val toggleDescription: String
)
