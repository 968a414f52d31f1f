/*
 * Two ways a notification request can be timed.
 */
package build.designand.cyvaro.notifications

enum class NotificationMode {
    EXACT_DATE,
    DELAY_TIME,
}
