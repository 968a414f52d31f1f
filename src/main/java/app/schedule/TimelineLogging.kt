package app.schedule

import app.analytics5.AnalyticsEvents
import build.designand.cyvaro.data.model.timeline.TimeSlot

/**
 * The timeline's analytics events, sent by TimelineStore after a task moves to another slot or
 * gets a time. saveForever tells a saved change from a session-only one.
 */
suspend fun logTimeSlotChanged(taskKey: String, fromSlot: TimeSlot, toSlot: TimeSlot, saveForever: Boolean) {
    AnalyticsEvents.logEvent(
        "timeline_time_slot_changed",
        mutableMapOf(
            "platform" to "android",
            "task_key" to taskKey,
            "from_slot" to fromSlot.rawValue,
            "to_slot" to toSlot.rawValue,
            "save_forever" to saveForever,
        ),
    )
}

suspend fun logTaskScheduled(taskKey: String, hour: Int, minute: Int, saveForever: Boolean) {
    AnalyticsEvents.logEvent(
        "timeline_task_scheduled",
        mutableMapOf(
            "platform" to "android",
            "task_key" to taskKey,
            "hour" to hour,
            "minute" to minute,
            "save_forever" to saveForever,
        ),
    )
}
