/*
 * Returns today's date from the system clock and default zone.
 */
package build.designand.cyvaro.data.utils

import java.time.LocalDate

fun currentDate(): LocalDate = LocalDate.now()
