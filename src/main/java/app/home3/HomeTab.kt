package app.home3

/**
 * The pages of the home screen. The tab bar selects HOME, PROGRESS, JOURNEY, SEASON and TOOL (and
 * IDENTITY_STORY when the identity tab is shown); SETTINGS and IDENTITY_EXCAVATION are reached from
 * inside other pages and keep the bar's buttons unselected.
 */
enum class HomeTab {
    HOME,
    PROGRESS,
    JOURNEY,
    SEASON,
    TOOL,
    IDENTITY_STORY,
    IDENTITY_EXCAVATION,
    SETTINGS,
}
