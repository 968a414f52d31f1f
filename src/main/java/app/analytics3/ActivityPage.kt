package app.analytics3

/**
 * Pages and tools SessionTimeManager times; kind is the feature id sent with session_time.
 */
enum class ActivityPage(val kind: String) {
    ONBOARDING("onboarding"),
    PROGRESS("progress"),
    JOURNEY_PAGE("journey_page"),
    SETTINGS_PAGE("settings_page"),
    RATING_PAGE("rating_page"),
    MEDITATION_TOOL("meditation_tool"),
    POMODORO_TOOL("pomodoro_tool"),
    DEEP_BREATHE_TOOL("deep_breathe_tool"),
    SCREEN_BLOCKER("screen_blocker")
}
