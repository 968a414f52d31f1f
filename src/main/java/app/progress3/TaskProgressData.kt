/*
 * Holds a task's progress percentage, change text and completed-day count.
 */
package app.progress3

data class TaskProgressData(
    val percentage: Double,
    val changeText: String,
    val completedDays: Int
)
