/*
 * Holds the catalogue data for one breathing exercise, including its ordered phases and display
 * styling.
 */
package app.breathing2

data class BreathingExercise(
    val id: String,
    val name: String,
    val subtitle: String,
    val description: String,
    val bestFor: String,
    val phases: List<BreathingPhase>,
    val defaultDurationSeconds: Int,
    val iconName: String,
    val iconImageName: String,
    val accentColor: Long
)
