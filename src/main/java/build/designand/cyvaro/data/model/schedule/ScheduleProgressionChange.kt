/*
 * Describes a change to one task of an existing schedule: its new quantity, days and schedules,
 * with previous values defaulting to null or empty lists.
 */
package build.designand.cyvaro.data.model.schedule

import java.util.UUID

data class ScheduleProgressionChange(
    val oldScheduleId: UUID,
    val taskKey: String,
    var newQuantity: Float?,
    var newDays: List<Int>,
    var newSchedules: List<Int>,

    // Previous values, kept alongside the new ones
    var oldQuantity: Float? = null,
    var oldDays: List<Int> = emptyList(),
    var oldSchedules: List<Int> = emptyList()
)
