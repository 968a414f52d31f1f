/*
 * Describes one timed step of an exercise with its spoken instruction.
 */
package app.breathing2

data class BreathingPhase(
    val action: BreathPhase,
    val durationSeconds: Double,
    val instruction: String
)
