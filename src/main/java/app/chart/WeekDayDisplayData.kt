/*
 * Pairs a weekday label and its day indexes with an optional DayItem; each instance gets a random
 * UUID id unless one is passed in.
 */
package app.chart

import build.designand.cyvaro.data.model.dayItem.DayItem
import java.util.UUID

data class WeekDayDisplayData(
    val id: UUID = UUID.randomUUID(),
    val dayIndex: Int,
    val absoluteDay: Int,
    val weekDayString: String,
    val item: DayItem?
)
