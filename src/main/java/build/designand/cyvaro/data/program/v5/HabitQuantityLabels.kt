/*
 * Immutable value pairing a long and a short slider label string.
 */
package build.designand.cyvaro.data.program.v5

data class HabitQuantityLabels (
    val sliderLabelLong: String,
    val sliderLabelShort: String,
)
