/*
 * Holds optional date and time fields for a notification, each null unless given.
 */
package build.designand.cyvaro.notifications

data class DateComponents(
    val year: Int? = null,
    val month: Int? = null,
    val day: Int? = null,
    val hour: Int? = null,
    val minute: Int? = null,
    val second: Int? = null,
)
