/*
 * Models one day-item row as a serializable value whose JSON keys use snake_case names through
 * SerialName mappings.
 */
package app.program

import java.time.format.DateTimeFormatter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and user_id are required when decoding; any absent key leaves its nullable field null.
 */
@Serializable
data class ProgramDayItemRowSnapshot(
    val id: String,
    @SerialName("user_id") val userId: String,
    val day: Int? = null,
    val key: String? = null,
    @SerialName("schedule_id") val scheduleId: String? = null,
    val category: String? = null,
    val status: String? = null,
    @SerialName("completion_date") val completionDate: String? = null,
    val quantity: Double? = null,
    @SerialName("current_quantity") val currentQuantity: Double? = null,
    val title: String? = null,
    val description: String? = null,
    @SerialName("is_extra") val isExtra: Boolean? = null,
    val level: Int? = null,
) {
    companion object {
        /**
         * ISO_LOCAL_DATE handles plain year-month-day text with no time or zone part.
         */
        private val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    }
}
