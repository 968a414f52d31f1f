/*
 * Holds one daily bar's label together with its you and avg values.
 */
package app.ui2

data class SeasonDailyBarV6(
    val label: String,
    val you: Double,
    val avg: Double,
)
