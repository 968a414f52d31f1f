/*
 * Immutable value type that pairs a String label with two Double values, you and avg.
 */
package app.ui2

data class DailyBarV6(
    val label: String,
    val you: Double,
    val avg: Double,
)
