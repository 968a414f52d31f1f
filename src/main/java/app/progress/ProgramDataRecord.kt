package app.progress

import kotlinx.serialization.Serializable
import app.time.Timestamp

/**
 * program_start_at has a default, so stored records without that field still deserialize.
 */
@Serializable
data class ProgramDataRecord(
    val data: ProgramData,
    val last_update_at: Timestamp,
    val program_start_at: Timestamp? = null
)
