/*
 * Serializable program record with a start instant, an optional end, an ending day count, a title,
 * and lists of day items, schedules and journeys.
 */
package build.designand.cyvaro.data.program

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.journey.Journey
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.serializer.UUIDSerializer

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

import java.util.UUID

/**
 * Defaults are evaluated per construction, so each no-argument instance gets a fresh random id and
 * the current instant; the id needs UUIDSerializer because java.util.UUID has no built-in
 * serializer.
 */
@Serializable
data class Program(
    @Serializable(with = UUIDSerializer::class)
    var id: UUID = UUID.randomUUID(),
    var startDate: Instant = Clock.System.now(),
    var endDate: Instant? = null,
    var endingDay: Int = 0,
    var title: String = "Program",
    var dayItems: List<DayItem> = listOf(),
    var schedules: List<Schedule> = listOf(),
    var journeys: List<Journey> = listOf(),
)
