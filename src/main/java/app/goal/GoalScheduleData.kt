/*
 * Value record of one goal's schedule, streak count, status and quantity.
 */
package app.goal

data class GoalScheduleData(
    val key: String,
    val title: String,
    val desc: String,
    val schedule: List<Any>,
    val streaks: Int,
    val status: String,
    val quantity: Float,
)
