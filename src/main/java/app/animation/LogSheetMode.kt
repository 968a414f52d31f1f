package app.animation

/**
 * What the day screen's habit log sheet opens for: topping up a partly logged habit, or logging
 * more on top of what is already there.
 */
enum class LogSheetMode {
    PARTIAL,
    LOG_MORE,
}
