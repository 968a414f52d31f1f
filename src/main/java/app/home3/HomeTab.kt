package app.home3

/**
 * The pages of the home screen. The tab bar selects HOME, PROGRESS, JOURNEY, SEASON and TOOL (and
 * IDENTITY_STORY when the identity tab is shown); SETTINGS and IDENTITY_EXCAVATION are reached from
 * inside other pages and keep the bar's buttons unselected. The first five stand in the order of
 * the bar's StateSetterAction kinds 9..13; no caller shows where the last three stand, and
 * MainTabContent picks its page by ordinal.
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
