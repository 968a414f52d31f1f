/*
 * Names four time-of-day groups. Each has a lowercase raw string that fromRawValue maps back to
 * its constant, plus a display label and icon name chosen per constant.
 */
package build.designand.cyvaro.data.model.timeline

/**
 * Defines the four time-of-day groups used by the Timeline feature.
 */
enum class TimeSlot(val rawValue: String) {
    MORNING("morning"),
    DURING_THE_DAY("during_the_day"),
    BEFORE_BED("before_bed"),
    ALL_DAY("all_day");

    val displayName: String get() = when (this) {
        MORNING -> "Morning"
        DURING_THE_DAY -> "During the Day"
        BEFORE_BED -> "Before Bed"
        ALL_DAY -> "All Day"
    }

    val iconName: String get() = when (this) {
        MORNING -> "wb_sunny"
        DURING_THE_DAY -> "light_mode"
        BEFORE_BED -> "dark_mode"
        ALL_DAY -> "schedule"
    }

    companion object {
        /**
         * Exact, case-sensitive match; an unknown string gives null rather than a default.
         */
        fun fromRawValue(raw: String): TimeSlot? =
            entries.find { it.rawValue == raw }
    }
}
