package app.breathing3

/** Where a breathing session stands: not started (or reset), or run to the end of its countdown. */
enum class BreathingMode {
    IDLE,
    COMPLETED,
}
