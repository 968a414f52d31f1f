package app.journal

import java.time.LocalDate

/**
 * syncedToV4 is nullable, so a missing value stays distinct from false.
 */
data class UserJournalResponse(
    val id: Int,
    val userId: String,
    val day: Int,
    val content: String,
    val date: LocalDate,
    val syncedToV4: Boolean?
)
