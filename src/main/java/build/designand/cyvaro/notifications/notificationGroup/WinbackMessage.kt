/*
 * Holds the schedule time and copy for one winback trial notification.
 */
package build.designand.cyvaro.notifications.notificationGroup

internal data class WinbackMessage(
    val dayOffset: Int,
    val hour: Int,
    val minute: Int,
    val title: String,
    val body: String,
)
