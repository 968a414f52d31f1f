/*
 * Holds one progression level's title, slider label and quantity.
 */
package build.designand.cyvaro.data.program.v5

data class TaskProgressionLevel(
    val title: String,
    val sliderLabel: String,
    val currentQuantity: Double
)
