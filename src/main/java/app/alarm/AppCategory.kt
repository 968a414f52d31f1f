package app.alarm

/**
 * The kind of app the screen blocker offers to block. [third] orders the groups of the app picker
 * (ItemComparator): social apps first, as getLaunchableApps sorts them, OTHER last.
 */
enum class AppCategory(@JvmField val third: Int) {
    SOCIAL(0),
    VIDEO(1),
    ENTERTAINMENT(2),
    GAMES(3),
    COMMUNICATION(4),
    NEWS(5),
    SHOPPING(6),
    PRODUCTIVITY(7),
    OTHER(8),
}
