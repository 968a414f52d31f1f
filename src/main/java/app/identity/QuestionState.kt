package app.identity

/**
 * How an identity excavation question shows: answerable, its text shown as the next to unlock, or
 * locked with only its number.
 */
enum class QuestionState {
    UNLOCKED,
    PREVIEW,
    LOCKED,
}
