package app.habit3

/** A Habit Academy lesson tile's state along the path: done, up next, or not yet open. */
enum class ChipShape { COMPLETED, CURRENT, LOCKED }
