/*
 * A label string paired with the float quantity it marks on the y axis.
 */
package app.chart

data class YAxisLabelData(
    val label: String,
    val quantity: Float
)
