package build.designand.cyvaro.data.model

import androidx.compose.ui.graphics.Color
import build.designand.cyvaro.R
import app.theme.ThemeColors
import app.ui.streak.StreakColors

/**
 * Celebration levels on the Streak screen.
 *
 * The level is driven by how many tasks were scheduled for a day
 * compared with the daily goal:
 *  - schedule >= goal + 2 -> LEGENDARY
 *  - schedule == goal + 1 -> GOLDEN
 *  - schedule == goal     -> REGULAR
 */
enum class StreakLevel(val value: String) {
    REGULAR("regular"),
    GOLDEN("golden"),
    /**
     * Renders identically to GOLDEN; [levelForTaskCount] never assigns it.
     */
    DIAMOND("diamond"),
    LEGENDARY("legendary");

    val displayName: String
        get() = when (this) {
            REGULAR -> "Regular"
            DIAMOND, GOLDEN -> "Golden"
            LEGENDARY -> "Legendary"
        }

    val iconRes: Int
        get() = when (this) {
            REGULAR -> R.drawable.fire_icon
            DIAMOND, GOLDEN -> R.drawable.golden_fire_icon
            LEGENDARY -> R.drawable.legendary_fire_icon
        }

    /**
     * Letter color for the streak level.
     */
    val letterColor: Color
        get() = when (this) {
            REGULAR -> ThemeColors.regularLetterColor
            DIAMOND, GOLDEN -> StreakColors.goldenLetterColor
            LEGENDARY -> StreakColors.legendaryLetterColor
        }

    val nextLevel: StreakLevel?
        get() = when (this) {
            REGULAR -> GOLDEN
            // Neither nextLevel nor previousLevel ever returns DIAMOND, so stepping through levels
            // only visits the visible entries.
            DIAMOND, GOLDEN -> LEGENDARY
            LEGENDARY -> null
        }

    val previousLevel: StreakLevel?
        get() = when (this) {
            REGULAR -> null
            DIAMOND, GOLDEN -> REGULAR
            LEGENDARY -> GOLDEN
        }

    /**
     * DIAMOND and GOLDEN share order 1, so sorting by order cannot tell them apart.
     */
    val order: Int
        get() = when (this) {
            REGULAR -> 0
            DIAMOND, GOLDEN -> 1
            LEGENDARY -> 2
        }

    companion object {
        /**
         * Levels shown to the user (DIAMOND is excluded).
         * Ordered Regular -> Golden -> Legendary.
         */
        val visibleEntries: List<StreakLevel> =
            listOf(REGULAR, GOLDEN, LEGENDARY)

        /**
         * Maps daily-goal threshold and scheduled-task count to a level.
         *
         * Returns null when the day does not qualify at all
         * (i.e. schedule < goal).
         *
         * - schedule >= goal + 2 -> LEGENDARY
         * - schedule == goal + 1 -> GOLDEN
         * - schedule == goal     -> REGULAR
         * - schedule <  goal     -> null
         */
        fun levelForTaskCount(count: Int, threshold: Int): StreakLevel? {
            if (count < threshold) return null
            // Any surplus of two or more tasks is LEGENDARY. For example, count 7 with threshold 5
            // gives 2, which is LEGENDARY.
            return when (count - threshold) {
                0 -> REGULAR
                1 -> GOLDEN
                else -> LEGENDARY
            }
        }

        /**
         * Needs an exact, case-sensitive match and accepts "diamond". Unknown strings give null.
         */
        fun fromValue(value: String): StreakLevel? =
            entries.find { it.value == value }
    }
}
