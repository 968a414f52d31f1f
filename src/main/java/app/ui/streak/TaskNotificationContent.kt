/*
 * Carries a task notification's text; personalizedTitle is nullable, and the rest are required.
 */
package app.ui.streak

data class TaskNotificationContent(
    val emoji: String,
    val title: String,
    val personalizedTitle: String?,
    val body: String
)
