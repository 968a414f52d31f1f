/*
 * Holds one level's title, slider label and quantity as a Double.
 */
package build.designand.cyvaro.data.utils.tasks

data class TaskProgressionLevel (
    val title: String,
    val sliderLabel: String,
    val currentQuantity: Double
)
