package app.settings

/**
 * The pages reached from the settings page. SETTINGS is the settings list itself, which the
 * back actions (StateSetAction kind 21, StateWatcherEffect variant 4) return to; the others are
 * the rows ShareOptionLambda kinds 6..22 pass on, in that order. No caller reads the ordinal.
 * DailyProgramScreen names the same pages [Screen] (its current page, back and full-screen set).
 */
enum class HomeDestination {
    SETTINGS,
    WIDGET,
    CUSTOMIZE_NOTIFICATIONS,
    HARDMODE,
    MOTIVATIONAL_CARD,
    RESTORE_PROGRESS,
    CUSTOMIZE_IMAGE,
    SUBSCRIPTION_DETAILS,
    PROGRAM,
    RATING,
    ACHIEVEMENT,
    INVITE,
    SUPPORT,
    DELETE_ACCOUNT,
    COMMUNITY,
    STATS,
}

/** DailyProgramScreen's name for [HomeDestination]. */
typealias Screen = HomeDestination
