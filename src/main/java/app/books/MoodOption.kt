package app.books

/**
 * Equality and hashing use both the emoji and the label.
 */
data class BreathSessionMoodV6(val emoji: String, val label: String)
