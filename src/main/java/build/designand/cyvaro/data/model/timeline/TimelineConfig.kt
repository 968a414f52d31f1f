package build.designand.cyvaro.data.model.timeline

import java.util.LinkedHashMap

/**
 * Stores user-overridden time-slot assignments and scheduled times.
 * Both maps are keyed by task key string ("sleep", "shower", etc.)
 */
data class TimelineConfig(
    val taskTimeSlots: Map<String, String> = LinkedHashMap(),
    val taskScheduledTimes: Map<String, TaskScheduledTime> = LinkedHashMap()
) {
    /**
     * Resolves a task's slot in this order: a valid user override, then the built-in default, then
     * DURING_THE_DAY. taskScheduledTimes plays no part here.
     */
    fun timeSlot(taskKey: String): TimeSlot {
        val rawValue = taskTimeSlots[taskKey]
        // An override whose string matches no TimeSlot is ignored rather than treated as an error,
        // so stale values fall through to the default.
        if (rawValue != null) {
            val mapped = TimeSlot.fromRawValue(rawValue)
            if (mapped != null) return mapped
        }
        // Any key absent from both maps lands in DURING_THE_DAY.
        return defaultTimeSlots[taskKey] ?: TimeSlot.DURING_THE_DAY
    }

    companion object {
        /** Default time-slot assignments used when the user has no override. */
        val defaultTimeSlots: Map<String, TimeSlot> = mapOf(
            // Morning
            "sleep" to TimeSlot.MORNING,
            "shower" to TimeSlot.MORNING,
            "deep-breathe" to TimeSlot.MORNING,
            "pray" to TimeSlot.MORNING,
            "vitamins" to TimeSlot.MORNING,
            "protein" to TimeSlot.MORNING,
            // During the Day — exercise
            "gym" to TimeSlot.DURING_THE_DAY,
            "pushup" to TimeSlot.DURING_THE_DAY,
            "run" to TimeSlot.DURING_THE_DAY,
            "situp" to TimeSlot.DURING_THE_DAY,
            // During the Day — sports
            "basketball" to TimeSlot.DURING_THE_DAY,
            "cycling" to TimeSlot.DURING_THE_DAY,
            "hike" to TimeSlot.DURING_THE_DAY,
            "tennis" to TimeSlot.DURING_THE_DAY,
            // During the Day — intellectual
            "study" to TimeSlot.DURING_THE_DAY,
            "business" to TimeSlot.DURING_THE_DAY,
            "side-project" to TimeSlot.DURING_THE_DAY,
            "language" to TimeSlot.DURING_THE_DAY,
            "music" to TimeSlot.DURING_THE_DAY,
            "read" to TimeSlot.DURING_THE_DAY,
            // Before Bed
            "journal" to TimeSlot.BEFORE_BED,
            "meditate" to TimeSlot.BEFORE_BED,
            // All Day
            "water" to TimeSlot.ALL_DAY,
            "screentime" to TimeSlot.ALL_DAY,
            "alcohol" to TimeSlot.ALL_DAY,
            "fap" to TimeSlot.ALL_DAY,
            "smoke" to TimeSlot.ALL_DAY
        )
    }
}
