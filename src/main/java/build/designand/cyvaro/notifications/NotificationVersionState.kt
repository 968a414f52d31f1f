/*
 * Immutable pair of a version number and an optional hash.
 */
package build.designand.cyvaro.notifications

data class NotificationVersionState(
    val version: Int,
    val hash: String?
)
