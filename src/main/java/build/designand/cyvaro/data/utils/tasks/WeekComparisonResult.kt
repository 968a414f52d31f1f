/*
 * Holds a weekly summary plus optional comparison text and its sign.
 */
package build.designand.cyvaro.data.utils.tasks

data class WeekComparisonResult(
    val comparisonText: String?,
    val isComparisonPositive: Boolean?,
    val currentWeekSummary: String,
)
