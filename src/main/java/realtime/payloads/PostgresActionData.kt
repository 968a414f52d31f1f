/*
 * Row change data: new and old z_2 records (both null by default), columns and commit timestamp.
 */
package realtime.payloads

import dv.h_2
import io.github.jan.supabase.realtime.Column
import iv.z_2
import tu.o_2

@h_2
internal data class PostgresActionData(
    val record: z_2? = null,
    val oldRecord: z_2? = null,
    val columns: List<Column>,
    val commitTimestamp: o_2
)
