package dateutils

import java.time.LocalDate
import java.time.ZoneId
import kotlinx.datetime.Instant

/**
 * The instant this date starts at in the system time zone; null stays null.
 */
fun LocalDate?.toNullableInstant(): Instant? =
    this?.let { Instant.fromEpochMilliseconds(it.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()) }
