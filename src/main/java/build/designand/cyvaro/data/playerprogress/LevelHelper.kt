package build.designand.cyvaro.data.playerprogress

import kotlin.math.ceil

/**
 * Accelerating XP system.
 *
 * api:
 * - tasksRequiredToReach(level): cumulative tasks to reach given level
 * - tasksToNext(level): tasks required to advance from `level` -> `level+1`
 * - xpRequiredToReach(level): cumulative XP to reach level (tasks * XP_PER_TASK)
 * - xpToNext(level): xp required to advance from `level` -> `level+1`
 * - currentLevelFromCompletedTasks: deterministic inverse
 * - currentLevelFromXp: deterministic inverse converting xp to level (approx)
 */
object LevelHelper {

    private const val XP_PER_TASK = 25
    /**
     * Levels are grouped in blocks of 20. Each block adds PER_LEVEL_BLOCK_SHIFT tasks per level,
     * so a block's sum grows by 20 * 11 = 220.
     */
    private const val BLOCK_SIZE = 20
    private const val PER_LEVEL_BLOCK_SHIFT = 11
    private const val PER_BLOCK_SUM_SHIFT = 220
    /**
     * Equals the sum of BASE_PATTERN, which is 214.
     */
    private const val BASE_BLOCK_SUM = 214

    // BASE_PATTERN is a fixed array used inside a block (index 0..19)
    private val BASE_PATTERN = intArrayOf(5,6,7,7,8,8,9,9,10,10,11,12,12,13,13,14,14,15,15,16)

    // prefix[k] = sum(BASE_PATTERN[0..k-1])
    private val BASE_PREFIX: IntArray = IntArray(BLOCK_SIZE + 1).also { prefix ->
        prefix[0] = 0
        for (index in 0 until BLOCK_SIZE) {
            prefix[index + 1] = prefix[index] + BASE_PATTERN[index]
        }
    }

    /**
     * tasksRequiredToReach(level)
     * returns the cumulative number of tasks required to reach `level`.
     * level must be >= 0
     */
    fun tasksRequiredToReach(level: Int): Int {
        if (level <= 0) return 0
        val blockIndex = level / BLOCK_SIZE
        val leftInBlock = level % BLOCK_SIZE

        // Sum of blocks 0..B-1 is B*214 + 220*B(B-1)/2. B*220 is even, so the integer division is
        // exact.
        val sumPreviousBlocks = blockIndex * BASE_BLOCK_SUM + (blockIndex - 1) * (blockIndex * PER_BLOCK_SUM_SHIFT) / 2
        // Example: level 25 has B=1 and 5 levels left, giving 214 + 33 + 55 = 302.
        val currentBlockTasks = BASE_PREFIX[leftInBlock] + leftInBlock * PER_LEVEL_BLOCK_SHIFT * blockIndex

        return sumPreviousBlocks + currentBlockTasks
    }

    /**
     * tasksToNext(level)
     * -> tasks required to advance from `level` -> `level+1`
     */
    fun tasksToNext(level: Int): Int {
        // Closed form of the per-level step. Level 21 gives ceil(16.55) = 17, which equals
        // tasksRequiredToReach(22) - tasksRequiredToReach(21) = 247 - 230.
        val t = 5.0 + (11.0 / 20.0) * level
        return ceil(t).toInt()
    }

    /** xpRequiredToReach(level) = tasksRequiredToReach(level) * XP_PER_TASK */
    fun xpRequiredToReach(level: Int): Int = tasksRequiredToReach(level) * XP_PER_TASK

    /** xpToNext(level) = tasksToNext(level) * XP_PER_TASK */
    fun xpToNext(level: Int): Int = tasksToNext(level) * XP_PER_TASK

    /** inverse: compute current level given completed task count */
    fun currentLevelFromCompletedTasks(forCompletedTasks: Int): Int {
        if (forCompletedTasks <= 0) return 0
        // exponential search for an upper bound
        var high = 1
        // Doubling stops at the first level whose requirement exceeds the count, or at the cap.
        while (tasksRequiredToReach(high) <= forCompletedTasks && high <= 1_000_000) {
            high = high shl 1
        }
        var low = 0
        while (low < high) {
            // Mid rounds up, so low = mid always narrows the range. The result is the greatest
            // level whose requirement is <= the count: 214 gives 20, 213 gives 19.
            val mid = (low + high + 1) shr 1
            if (tasksRequiredToReach(mid) <= forCompletedTasks) low = mid else high = mid - 1
        }
        return low
    }

    /** inverse: compute current level given xp */
    fun currentLevelFromXp(forXP: Int): Int {
        if (forXP <= 0) return 0
        var high = 1
        // Same search as the task version. For example, 5350 XP (214 * 25) gives level 20.
        while (xpRequiredToReach(high) <= forXP && high <= 1_000_000) high = high shl 1
        var low = 0
        while (low < high) {
            val mid = (low + high + 1) shr 1
            if (xpRequiredToReach(mid) <= forXP) low = mid else high = mid - 1
        }
        return low
    }
}
