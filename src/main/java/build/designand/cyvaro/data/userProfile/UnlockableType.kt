/*
 * Lists the three kinds of unlockable profile items.
 */
package build.designand.cyvaro.data.userProfile

enum class UnlockableType {
    ICON,
    FRAME,
    BANNER
}
