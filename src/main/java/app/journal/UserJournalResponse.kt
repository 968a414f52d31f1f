package app.journal

import java.time.LocalDate

/**
 * synced_to_v4 is nullable, so a missing value stays distinct from false.
 */
data class UserJournalResponse(
    val id: Int,
    val user_id: String,
    val day: Int,
    val content: String,
    val created_at: LocalDate,
    val synced_to_v4: Boolean?
)
