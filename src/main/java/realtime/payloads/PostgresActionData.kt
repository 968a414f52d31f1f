/*
 * Row change data: new and old JsonObject records (both null by default), columns and commit timestamp.
 */
package realtime.payloads

import kotlinx.serialization.Serializable
import io.github.jan.supabase.realtime.Column
import kotlinx.serialization.json.JsonObject
import kotlinx.datetime.Instant

@Serializable
internal data class PostgresActionData(
    val record: JsonObject? = null,
    val oldRecord: JsonObject? = null,
    val columns: List<Column>,
    val commitTimestamp: Instant
)
