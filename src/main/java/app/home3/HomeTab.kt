package app.home3

/**
 * The pages of the home screen. The tab bar selects HOME, PROGRESS, JOURNEY, SEASON and TOOL (the
 * bar's StateSetterAction kinds 9..13, by name); IDENTITY_STORY, IDENTITY_EXCAVATION and SETTINGS
 * are reached from inside other pages and keep the bar's buttons unselected. MainTabContent picks
 * its page by ordinal, and the pages it picks ground four places: ordinal 0 the home page, 1 the
 * identity story, 2 the identity excavation and 7 the settings page (DailyProgramScreen's
 * ProgramPage). The bar's other four keep their bar order in the places left.
 */
enum class HomeTab {
    HOME,
    IDENTITY_STORY,
    IDENTITY_EXCAVATION,
    PROGRESS,
    JOURNEY,
    SEASON,
    TOOL,
    SETTINGS,
}
