package build.designand.cyvaro.data.model.timeline

/**
 * Time of day stored as a 24-hour hour plus minute.
 */
data class TaskScheduledTime(
    val hour: Int,
    val minute: Int
) {
    val minutesFromMidnight: Int get() = hour * 60 + minute

    val displayString: String get() {
        val period = if (hour >= 12) "PM" else "AM"
        // Hours 0 and 12 both show as 12: 0:05 is "12:05 AM", 12:05 is "12:05 PM".
        val displayHour = if (hour % 12 == 0) 12 else hour % 12
        return "%d:%02d %s".format(displayHour, minute, period)
    }
}
