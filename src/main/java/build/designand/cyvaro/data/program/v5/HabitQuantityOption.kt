/*
 * Immutable option record that pairs a string id and label with a float value.
 */
package build.designand.cyvaro.data.program.v5

data class HabitQuantityOption(
    val id: String,
    val label: String,
    val value: Float,
)
