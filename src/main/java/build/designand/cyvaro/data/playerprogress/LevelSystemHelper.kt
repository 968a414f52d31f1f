package build.designand.cyvaro.data.playerprogress

import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.round

object LevelSystemHelper {
    private const val BASE_MULTIPLIER = 2.5
    private const val PROGRESSION_EXPONENT = 1.4

    /**
     * public: current level given total xp.
     * returns integer level (starting at 1).
     *
     * implementation: uses exponential search + binary search on integer domain.
     */
    fun currentLevel(forXP: Int): Int {
        // Levels start at 1, and non-positive XP maps there.
        if (forXP <= 0) return 1

        // level 1 -> xp 0
        // find the highest level L such that xpRequiredToReach(L) <= xp

        // quick exponential bound to find upper bound where xpRequiredToReach(high) > xp
        var hi = 2
        // hi stops at 1024 at most, so no level above 1024 is ever returned.
        while (xpRequiredToReach(hi) <= forXP && hi <= 1_000) { // safety cap
            hi *= 2
        }

        var lo = 1
        // binary search for level where xpRequiredToReach(lvl) <= forXP < xpRequiredToReach(lvl+1)
        // invariant: lo may be valid; hi may be invalid
        while (lo < hi) {
            val mid = (lo + hi + 1) / 2
            if (xpRequiredToReach(mid) <= forXP) {
                lo = mid
            } else {
                hi = mid - 1
            }
        }
        return max(1, lo)
    }

    /** cumulative xp required to reach a given level (level must be >= 1) */
    fun xpRequiredToReach(level: Int): Int {
        if (level <= 1) return 0
        // Examples: level 2 needs round(2.64 * 2.5) = 7 XP, and level 3 needs round(4.66 * 2.5) =
        // 12.
        return round(level.toDouble().pow(PROGRESSION_EXPONENT) * BASE_MULTIPLIER).toInt()
    }

    /** xp required to go from `fromLevel` -> `fromLevel + 1` */
    fun xpToNextLevel(fromLevel: Int): Int {
        val curr = xpRequiredToReach(fromLevel)
        val next = xpRequiredToReach(fromLevel + 1)
        // Never returns less than 1. For example, level 2 to 3 needs 12 - 7 = 5.
        return max(1, next - curr)
    }

    /** progress fraction (0.0..1.0) towards the next level */
    fun progressToNextLevel(forXP: Int): Double {
        val lvl = currentLevel(forXP)
        val xpStart = xpRequiredToReach(lvl)
        val xpEnd = xpRequiredToReach(lvl + 1)
        val xpInside = forXP - xpStart
        val xpNeeded = xpEnd - xpStart
        // Guards against division by zero when both thresholds round to the same value.
        if (xpNeeded <= 0) return 0.0
        // Example: 9 XP is level 2, giving (9 - 7) / (12 - 7) = 0.4.
        return max(0.0, min(1.0, xpInside.toDouble() / xpNeeded.toDouble()))
    }

    /** xp thats accrued in the current level */
    fun xpInCurrentLevel(forXP: Int): Int {
        val lvl = currentLevel(forXP)
        val xpStart = xpRequiredToReach(lvl)
        // Example: 9 XP gives 9 - 7 = 2.
        return max(0, forXP - xpStart)
    }

    /** xp remaining until the user gains the next level */
    fun xpRemainingToNextLevel(forXP: Int): Int {
        val lvl = currentLevel(forXP)
        val xpNext = xpRequiredToReach(lvl + 1)
        // Example: 9 XP gives 12 - 9 = 3.
        return max(0, xpNext - forXP)
    }
}
