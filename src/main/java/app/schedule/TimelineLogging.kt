package app.schedule

import app.analytics5.StatsigManager
import build.designand.cyvaro.data.model.timeline.TimeSlot

/**
 * The timeline's analytics events, sent by TimelineStore after a task moves to another slot or
 * gets a time; saveForever tells a saved change from a session-only one. Their bodies are the
 * first commit's: trackTaskMoved (moved here out of the listed EventTrackingAction.kt) and
 * TaskTimeSetTracker, the IO launch's body R8 kept.
 */
suspend fun logTimeSlotChanged(taskKey: String, fromSlot: TimeSlot, toSlot: TimeSlot, saveForever: Boolean) =
    trackTaskMoved(taskKey, fromSlot, toSlot, saveForever)

suspend fun logTaskScheduled(taskKey: String, hour: Int, minute: Int, saveForever: Boolean) {
    TaskTimeSetTracker(taskKey, hour, minute, saveForever, null).invokeSuspend(Unit)
}

internal suspend fun trackTaskMoved(taskKey: String, fromSlot: TimeSlot, toSlot: TimeSlot, allDays: Boolean) {
    // All values are strings, with allDays sent as "true" or "false".
    StatsigManager.logEvent("timeline_task_moved", null, mapOf(
        "task_key" to taskKey,
        "from_slot" to fromSlot.rawValue,
        "to_slot" to toSlot.rawValue,
        "all_days" to allDays.toString(),
        "platform" to "android"
    ))
}
