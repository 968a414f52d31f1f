/*
 * Pairs a reminder time string with the notification text shown at that time.
 */
package app.ui.streak

data class TaskReminderNotificationPreset(
    val timeString: String,
    val emoji: String,
    val title: String,
    val body: String
)
