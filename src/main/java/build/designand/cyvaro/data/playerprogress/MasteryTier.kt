/*
 * Lists eight tiers in ascending rank. Each tier has a display name and a hex color, which is
 * turned into a Compose Color on first use. The name lookups accept either the display name or the
 * enum name, ignoring case.
 */
package build.designand.cyvaro.data.playerprogress

import androidx.compose.ui.graphics.Color

// Mastery tiers with display names and colors
enum class MasteryTier(val displayName: String, colorHex: String) {
    BRONZE("Bronze", "#733000"),
    SILVER("Silver", "#4D4D4D"),
    GOLD("Gold", "#B98200"),
    PLATINUM("Platinum", "#004E49"),
    EMERALD("Emerald", "#00482F"),
    DIAMOND("Diamond", "#004867"),
    MASTER("Master", "#7D00A3"),
    LEGEND("Legend", "#9B0000");

    val color: Color by lazy { hexToColor(colorHex) }

    /**
     * Rank follows declaration order, so BRONZE is the lowest and LEGEND the highest.
     */
    fun isHigherThan(other: MasteryTier): Boolean = ordinal > other.ordinal

    companion object {
        fun fromName(name: String?): MasteryTier? {
            if (name == null) return null
            return entries.firstOrNull {
                it.displayName.equals(name, ignoreCase = true) || 
                it.name.equals(name, ignoreCase = true)
            }
        }

        /**
         * Returns -1 for null or unknown names; otherwise it returns the ordinal of the tier that
         * fromName would match.
         */
        fun ordinalFor(tierName: String?): Int {
            if (tierName == null) return -1
            return entries.indexOfFirst {
                it.displayName.equals(tierName, ignoreCase = true) || 
                it.name.equals(tierName, ignoreCase = true)
            }
        }
    }
}
