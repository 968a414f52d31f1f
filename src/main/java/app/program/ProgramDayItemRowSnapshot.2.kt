package app.program

import java.time.format.DateTimeFormatter
import kotlinx.serialization.Serializable

/**
 * Only id and user_id are required; every other field defaults to null, so rows missing those keys
 * still decode.
 */
@Serializable
data class ProgramDayItemRowSnapshot(
    val id: String,
    val user_id: String,
    val day: Int? = null,
    val key: String? = null,
    val schedule_id: String? = null,
    val category: String? = null,
    val status: String? = null,
    val completion_date: String? = null,
    val quantity: Double? = null,
    val current_quantity: Double? = null,
    val title: String? = null,
    val description: String? = null,
    val is_extra: Boolean? = null,
    val level: Int? = null,
) {
    companion object {
        private val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    }
}
