package app.alarm

/** The meditation route's two pages: the timer setup, then the session itself (MeditationRoute). */
enum class MeditationPage {
    SETUP,
    SESSION,
}
