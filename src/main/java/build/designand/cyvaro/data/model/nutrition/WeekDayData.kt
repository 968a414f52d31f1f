/*
 * Carries one day's calorie total and label, flagging whether it is today.
 */
package build.designand.cyvaro.data.model.nutrition

data class WeekDayData(
    val date: String,
    val dayLabel: String,
    val totalCalories: Float,
    val isToday: Boolean
)
