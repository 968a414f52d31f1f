/*
 * Serializable record pairing program data with its last update instant and an optional start
 * instant.
 */
package app.progress

import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

@Serializable
data class ProgramDataRecord(
    val data: ProgramData,
    val last_update_at: Instant,
    val program_start_at: Instant? = null
)
