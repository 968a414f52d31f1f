package app.breathing2

/** What a breathing phase asks for: breathe in, hold, or breathe out. */
enum class BreathPhase {
    INHALE,
    HOLD,
    EXHALE,
}
