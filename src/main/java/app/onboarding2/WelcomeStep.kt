package app.onboarding2

/**
 * The steps of the onboarding entry before the survey: the welcome page (the user's name), then
 * the survey's intro; the entry ends when the intro proceeds.
 */
enum class WelcomeStep {
    WELCOMING,
    BASIC_INFO_SURVEY_INTRO,
}
