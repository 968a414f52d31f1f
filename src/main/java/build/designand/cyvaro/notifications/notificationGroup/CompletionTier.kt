/*
 * Enumerates three completion tiers; declaration order sets each constant's ordinal.
 */
package build.designand.cyvaro.notifications.notificationGroup

enum class CompletionTier {
    PERFECT,
    WELL_DONE,
    KEEP_UP,
}
