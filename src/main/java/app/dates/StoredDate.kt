package app.dates

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The form dates are kept in preferences: ISO yyyy-MM-dd, so equal days give equal strings.
 */
fun LocalDate.toStoredDate(): String = format(DateTimeFormatter.ISO_LOCAL_DATE)
