/*
 * Decides how many days a week each habit key is scheduled and on which weekdays. baseLevel turns
 * a baseline into a days-per-week level, clamped to per-key bounds. frequencyLevelMap turns that
 * level into weekday numbers 1..7, and offsetTaskSchedule rotates those days per key so that tasks
 * of the same kind fall on different days. Keys missing from the tables fall back to bounds 1..7
 * and offset 0.
 */
package build.designand.cyvaro.data.program.v4

import kotlin.math.max
import kotlin.math.min

// ============================================================
// HELPER FUNCTIONS FOR DAY SELECTION
// ============================================================

object ProgressionFrequency {
    /**
     * Level n maps to n distinct weekdays in 1..7, spaced out where possible, so level 3 gives
     * days 1, 3 and 5.
     */
    val frequencyLevelMap: Map<Int, List<Int>> = mapOf(
        1 to listOf(1),
        2 to listOf(1, 3),
        3 to listOf(1, 3, 5),
        4 to listOf(1, 3, 5, 6),
        5 to listOf(1, 3, 5, 6, 7),
        6 to listOf(1, 2, 3, 5, 6, 7),
        7 to listOf(1, 2, 3, 4, 5, 6, 7),
    )

    val minFrequency: Map<String, Int> = mapOf(
        "sleep" to 7,
        "water" to 7,
        "screentime" to 7,
        "protein" to 7,

        "run" to 2,
        "gym" to 2,
        "pushup" to 2,
        "situp" to 2,
        "shower" to 2,
        "meditate" to 2,
        "read" to 2,
        "study" to 2,
        "journal" to 2,
        "pray" to 2,

        "fap" to 3,
        "smoke" to 2,
        "alcohol" to 2,
    )

    val maxFrequency: Map<String, Int> = mapOf(
        "sleep" to 7,
        "water" to 7,
        "screentime" to 7,
        "protein" to 7,

        "run" to 6,
        "gym" to 6,
        "pushup" to 6,
        "situp" to 6,
        "shower" to 5,
        "meditate" to 7,
        "read" to 7,
        "study" to 7,
        "journal" to 7,
        "pray" to 7,

        "fap" to 7,
        "smoke" to 7,
        "alcohol" to 7,
    )

    /**
     * Derives a level from the baseline for each key, then clamps it to the key's min and max
     * unless ignoreBoundary is set. Sleep at 8.5 gives 2 but clamps to 7, and smoke at 3 gives 7 −
     * 3 = 4. Pray at 9 gives 9, which clamps to 7, and an unmatched key such as read starts at 1
     * and clamps to 2.
     */
    fun baseLevel(key: String, baseline: Float, ignoreBoundary: Boolean=false): Int {
        val levelDefault = 1
        var resultLevel = levelDefault

        when (key) {
            "sleep" -> {
                if (baseline > 9.0f) {
                    resultLevel = levelDefault
                }else if (baseline > 8.0f) {
                    resultLevel = 2
                } else {
                    resultLevel = 3
                }
            }
            "water" -> {
                if (baseline < 2.5f) {
                    resultLevel = levelDefault
                }else if (baseline < 3.0f) {
                    resultLevel = 2
                } else {
                    resultLevel = 3
                }
            }

            "run", "gym", "pushup", "situp" -> {
                if (baseline != 0.0f) {
                    resultLevel = 2
                }
            }

            "pray" -> {
                resultLevel = max(2, baseline.toInt())
            }

            "smoke" -> {
                // toInt truncates, so 2.9 counts as 2. The inner max stops negatives and the outer
                // one sets a floor of 2.
                resultLevel = max(2, max(0, 7 - baseline.toInt()))
            }

            "alcohol" -> {
                resultLevel = max(2, max(0, 7 - baseline.toInt()))
            }

            "fap" -> {
                resultLevel = max(3, max(0, 7 - baseline.toInt()))
            }
        }

        val min = minFrequency[key] ?: 1
        val max = maxFrequency[key] ?: 7
        if (ignoreBoundary) {
            return resultLevel
        }
        return min(max(resultLevel, min), max)
    }

    /**
     * Per-key weekday shift, so that tasks in the same group start on different days.
     */
    private val taskOffsetMap: Map<String, Int> = mapOf(
        "sleep" to 0,
        "water" to 0,
        "screentime" to 0,
        "protein" to 0,

        "pray" to 0,
        "smoke" to 0,
        "alcohol" to 0,
        "fap" to 0,

        "gym" to 0,
        "pushup" to 1,
        "run" to 2,
        "situp" to 3,
        "shower" to 4,

        "meditate" to 0,
        "read" to 1,
        "journal" to 2,
        "study" to 3,
    )
    /**
     * Shifts each day forward by the key's offset, wrapping past 7 back to 1, then sorts. For
     * situp (offset 3), days 1, 3, 5 become 4, 6, 1 and are returned as 1, 4, 6. Offset 0 returns
     * the input list as it is.
     */
    fun offsetTaskSchedule(key: String, schedule: List<Int>): List<Int> {
        val offset = taskOffsetMap[key] ?: 0
        if (offset == 0) {
            return schedule
        }

        return schedule
            .map { day -> ((day - 1 + offset) % 7) + 1 }
            .sorted()
    }
}
