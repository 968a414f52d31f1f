/*
 * Pairs a task key with the time slot that task should move to.
 */
package app.schedule

import build.designand.cyvaro.data.model.timeline.TimeSlot

data class PendingMove(
    val taskKey: String,
    val toSlot: TimeSlot
)
