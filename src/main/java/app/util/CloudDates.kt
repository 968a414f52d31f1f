package app.util

import java.time.LocalDate
import java.time.ZoneId
import kotlinx.datetime.Instant

/**
 * The instant the cloud stores for a program date: the start of that day in the device's time
 * zone, which reads back as the same date in that zone.
 */
fun LocalDate.toCloudDate(): Instant =
    Instant.fromEpochMilliseconds(atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
