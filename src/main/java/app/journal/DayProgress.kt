package app.journal

import kotlinx.serialization.Serializable

/**
 * Penalty progress of one day, keyed by exercise.
 */
@Serializable
data class DayProgress(
    val exercises: Map<String, ExerciseProgress>
) {
    /**
     * True when every exercise has done >= needed.
     */
    val isCompleted: Boolean
        get() = exercises.values.all { it.done >= it.needed }
}
