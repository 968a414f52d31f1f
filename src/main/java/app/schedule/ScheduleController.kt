package app.schedule

import build.designand.cyvaro.data.model.timeline.TimeSlot

/** What a timeline card's Move asks of the timeline: to move the task out of [fromSlot]. */
internal interface ScheduleController {
    fun moveToSlot(taskKey: String, fromSlot: TimeSlot)
}
