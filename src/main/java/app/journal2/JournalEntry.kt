package app.journal2

/**
 * One journal event for a program day: a text entry, a mood or a saved media item.
 */
sealed class JournalEntry {
    abstract val day: Int
}
