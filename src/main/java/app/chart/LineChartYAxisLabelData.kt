/*
 * A y-axis label and the quantity whose normalised value sets the height of its grid line.
 */
package app.chart

data class LineChartYAxisLabelData(
    val label: String,
    val quantity: Float
)
