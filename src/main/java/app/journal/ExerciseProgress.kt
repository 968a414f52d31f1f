package app.journal

import kotlinx.serialization.Serializable

/**
 * Hard-mode penalty reps for one exercise on one day: done so far against needed.
 */
@Serializable
data class ExerciseProgress(
    val done: Int,
    val exercise: String,
    val needed: Int
)
