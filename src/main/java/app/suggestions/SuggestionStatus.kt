package app.suggestions

/** Where a swiped suggestion stands: not yet decided, or picked by the user. */
enum class SuggestionStatus {
    PENDING,
    SELECTED,
}
