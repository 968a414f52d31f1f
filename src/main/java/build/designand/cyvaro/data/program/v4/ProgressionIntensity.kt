/*
 * Computes a habit's target amount from a habit key, a user baseline and a level. Most keys raise
 * the baseline to a fixed floor, move it by that key's intensityStep entry times the level (or the
 * level minus one), and clamp the result to a per-key range unless ignoreBoundary is set. Sleep
 * and screentime go down as the level rises, while the other scaled keys go up. Protein ignores
 * both baseline and level and is derived from a weight interpolated by week. The remaining keys
 * get a fixed 1.
 */
package build.designand.cyvaro.data.program.v4

import kotlin.math.max

object ProgressionIntensity {

    /**
     * Per-level change for each key. quantity falls back to a default equal to the current entry,
     * so removing a scaled key's entry leaves its result unchanged.
     */
    val intensityStep = mapOf(
        "sleep" to 0.25f,
        "water" to 0.25f,

        "screentime" to 15f,

        "run" to 0.5f,
        "gym" to 0.25f,


        "pushup" to 5f,
        "situp" to 5f,

        "meditate" to 5f,
        "read" to 5f,
        "study" to 0.25f,

        "protein" to 0f,
        "sleephours" to 0.25f,
        "cardio" to 0.25f,
        "weighttraining" to 0.25f
    )

    /**
     * Only the protein branch reads week, currentWeight and goalWeight, and only the water branch
     * reads gender. A level-minus-one key at level 1 returns its floored baseline unchanged.
     */
    fun quantity(key: String,
                 baseline: Float,
                 week: Int,
                 level: Int,
                 gender: String = "Male",
                 currentWeight: Int = 70,
                 goalWeight: Int = 70,
                 ignoreBoundary: Boolean = false): Float {
        when (key) {
            "sleep" -> {
                val actual = if (ignoreBoundary) {
                    // Sleep target falls as the level rises: baseline 8, level 3 gives 8 - 0.25*2
                    // = 7.5, kept within 5..10. With ignoreBoundary, baseline 5 at level 5 gives
                    // 4, below the floor.
                    max(baseline, /*lowerBoundary:*/ 5f) - (intensityStep[key] ?: 0.25f) * (level - 1)
                } else {
                    (max(baseline, /*lowerBoundary:*/ 5f) - (intensityStep[key] ?: 0.25f) * (level - 1)).coerceIn(5f, /*upperBoundary:*/ 10f)
                }
                return actual
            }
            "water" -> {
                // Only the exact string "Female" gets the lower cap; every other gender value gets
                // 3.5.
                val upperBoundary = if (gender == "Female") {
                    3f
                } else {
                    3.5f
                }
                val actual = if (ignoreBoundary) {
                    // Baseline 2.5 at level 4 gives 2.5 + 0.75 = 3.25, which the clamp cuts to 3
                    // for "Female" and leaves at 3.25 otherwise.
                    max(baseline, /*lowerBoundary:*/ 2f) + (intensityStep[key] ?: 0.25f) * (level - 1)
                } else {
                    (max(baseline, /*lowerBoundary:*/ 2f)  + (intensityStep[key] ?: 0.25f) * (level - 1)).coerceIn(2f, upperBoundary)
                }
                return actual
            }
            "vitamins" -> {
                // These keys return 1 whatever the baseline, level or week.
                return 1.0f
            }
            "fap" -> {
                return 1.0f
            }
            "smoke" -> {
                return 1.0f
            }
            "alcohol" -> {
                return 1.0f
            }
            "pray" -> {
                return 1.0f
            }
            "shower" -> {
                return 1.0f
            }
            "screentime" -> {
                val actual = if (ignoreBoundary) {
                    // Screentime falls by 15 per level above 1: baseline 120 at level 3 gives 90.
                    // The clamp only stops negative values, so with ignoreBoundary, baseline 20 at
                    // level 3 gives -10.
                    max(baseline, /*lowerBoundary:*/ 0f) - (intensityStep[key] ?: 15f) * (level - 1)
                } else {
                    (max(baseline, /*lowerBoundary:*/ 0f) - (intensityStep[key] ?: 15f) * (level - 1)).coerceIn(0f, Float.MAX_VALUE)
                }
                return actual
            }
            "cardio" -> {
                val actual = if (ignoreBoundary) {
                    max(baseline, /*lowerBoundary:*/ 0.25f) + (intensityStep[key] ?: 0.25f) * (level - 1)
                } else {
                    (max(baseline, /*lowerBoundary:*/ 0.25f) + (intensityStep[key] ?: 0.25f) * (level - 1)).coerceIn(0.25f, /*upperBoundary:*/ 2.0f)
                }
                return actual
            }
            "gym" -> {
                val actual = if (ignoreBoundary) {
                    max(baseline, /*lowerBoundary:*/ 0.5f) + (intensityStep[key] ?: 0.25f) * (level - 1)
                } else {
                    (max(baseline, /*lowerBoundary:*/ 0.5f) + (intensityStep[key] ?: 0.25f) * (level - 1)).coerceIn(0.5f, /*upperBoundary:*/ 1.5f)
                }
                return actual
            }
            "run" -> {
                val actual = if (ignoreBoundary) {
                    // Run, pushup, situp and study multiply by level, not level minus one, so
                    // level 1 already adds one step: baseline 3 at level 1 gives 3.5.
                    max(baseline, /*lowerBoundary:*/ 2f) + (intensityStep[key] ?: 0.5f) * level
                } else {
                    (max(baseline, /*lowerBoundary:*/ 2f) + (intensityStep[key] ?: 0.5f)  * level).coerceIn(2f, /*upperBoundary:*/ 15f)
                }
                return actual
            }
            "pushup" -> {
                val actual = if (ignoreBoundary) {
                    // A baseline under 10 is raised to 10 first: baseline 0 at level 2 gives 10 +
                    // 10 = 20, capped at 150.
                    max(baseline, /*lowerBoundary:*/ 10f) + (intensityStep[key] ?: 5f) * level
                } else {
                    (max(baseline, /*lowerBoundary:*/ 10f) + (intensityStep[key] ?: 5f) * level).coerceIn(10f, /*upperBoundary:*/ 150f)
                }
                return actual
            }
            "situp" -> {
                val actual = if (ignoreBoundary) {
                    max(baseline, /*lowerBoundary:*/ 10f) + (intensityStep[key] ?: 5f) * level
                } else {
                    (max(baseline, /*lowerBoundary:*/ 10f) + (intensityStep[key] ?: 5f) * level).coerceIn(10f, /*upperBoundary:*/ 150f)
                }
                return actual
            }
            "meditate" -> {
                val actual = if (ignoreBoundary) {
                    max(baseline, /*lowerBoundary:*/ 5f) + (intensityStep[key] ?: 5f) * (level - 1)
                } else {
                    (max(baseline, /*lowerBoundary:*/ 5f) + (intensityStep[key] ?: 5f) * (level - 1)).coerceIn(5f, /*upperBoundary:*/ 30f)
                }
                return actual
            }
            "journal" -> {
                return 1.0f
            }
            "read" -> {
                val actual = if (ignoreBoundary) {
                    max(baseline, /*lowerBoundary:*/ 5f) + (intensityStep[key] ?: 5f) * (level - 1)
                } else {
                    (max(baseline, /*lowerBoundary:*/ 5f) + (intensityStep[key] ?: 5f) * (level - 1)).coerceIn(5f, /*upperBoundary:*/ 90f)
                }
                return actual
            }
            "study" -> {
                val actual = if (ignoreBoundary) {
                    max(baseline, /*lowerBoundary:*/ 0.25f) + (intensityStep[key] ?: 0.25f) * level
                } else {
                    (max(baseline, /*lowerBoundary:*/ 0.25f) + (intensityStep[key] ?: 0.25f) * level).coerceIn(0.25f, /*upperBoundary:*/ 7.5f)
                }
                return actual
            }
            "protein" -> {
                // Weight interpolated linearly from current to goal over weeks 1..10
                val weight = currentWeight + (goalWeight - currentWeight) * ((week - 1) / 9f)
                // Grams of 1.5 per unit of interpolated weight. For current 80, goal 70 and week
                // 4, the weight is 80 - 10*(3/9) ≈ 76.67, giving 115. Week 1 uses the current
                // weight and week 10 the goal weight; later weeks extrapolate past the goal. No
                // clamp is applied and ignoreBoundary is not read.
                val actual = 1.5f * weight
                return actual
            }
            "sleephours" -> {
                val actual = if (ignoreBoundary) {
                    // Same scheme as sleep but rising, with the result kept within 6..9.
                    max(baseline, /*lowerBoundary:*/ 6f) + (intensityStep[key] ?: 0.25f) * (level - 1)
                } else {
                    (max(baseline, /*lowerBoundary:*/ 6f) + (intensityStep[key] ?: 0.25f) * (level - 1)).coerceIn(6f, /*upperBoundary:*/ 9f)
                }
                return actual
            }
            "weighttraining" -> {
                val actual = if (ignoreBoundary) {
                    max(baseline, /*lowerBoundary:*/ 0.25f) + (intensityStep[key] ?: 0.25f) * (level - 1)
                } else {
                    (max(baseline, /*lowerBoundary:*/ 0.25f) + (intensityStep[key] ?: 0.25f) * (level - 1)).coerceIn(0.25f, /*upperBoundary:*/ 1.5f)
                }
                return actual
            }
            else -> {
                // Any key not matched above, including an empty or misspelled one, gets 1.
                return 1.0f
            }
        }
    }

}
