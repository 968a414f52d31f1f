package build.designand.cyvaro.data.program.v6

import build.designand.cyvaro.data.program.Difficulty

/**
 * Defines where a user falls on the rigor spectrum based on confidence/strictness level.
 * Determines baseline difficulty and dynamic task count range.
 */
enum class SpectrumPosition {
    MINIMAL,       // 1-3: Easy level, 3-4 dynamic tasks
    LIGHT,         // 4-5: Easy level, 4-5 dynamic tasks
    STANDARD,      // 6-7: Easy level, 5-6 dynamic tasks
    AMBITIOUS,     // 8-9: Medium level, 6-7 dynamic tasks
    MAXIMUM;       // 10: Medium level, 6-7 dynamic tasks

    /**
     * from() sends anything outside 1..10, such as 0 or 11, to STANDARD rather than the nearest
     * end.
     */
    companion object {
        /**
         * Calculates the spectrum position from a confidence/strictness level (1-10).
         */
        fun from(confidence: Int): SpectrumPosition = when (confidence) {
            in 1..3 -> MINIMAL
            in 4..5 -> LIGHT
            in 6..7 -> STANDARD
            in 8..9 -> AMBITIOUS
            10 -> MAXIMUM
            else -> STANDARD // Default fallback
        }
    }

    /**
     * Returns the baseline difficulty for this spectrum position.
     */
    fun getBaseDifficulty(): Difficulty = when (this) {
        MINIMAL -> Difficulty.EASY
        LIGHT -> Difficulty.EASY
        STANDARD -> Difficulty.EASY
        AMBITIOUS -> Difficulty.MEDIUM
        // AMBITIOUS and MAXIMUM return the same difficulty and task range, so they behave alike
        // here.
        MAXIMUM -> Difficulty.MEDIUM
    }

    /**
     * Returns the dynamic task count range for this spectrum position.
     */
    fun getTaskRange(): IntRange = when (this) {
        // Neighbouring ranges share an endpoint: 4 lies in both MINIMAL and LIGHT.
        MINIMAL -> 3..4
        LIGHT -> 4..5
        STANDARD -> 5..6
        AMBITIOUS -> 6..7
        MAXIMUM -> 6..7
    }
}
