/*
 * Defines the selectable nutrition goals, each with a string key plus a label, description and
 * icon name chosen per constant. fromRawValue turns a key back into its constant.
 */
package build.designand.cyvaro.data.model.nutrition

import app.strings.LocalizedStrings

/**
 * rawValue is the key fromRawValue compares against, so changing one stops older strings from
 * matching.
 */
enum class NutritionGoal(val rawValue: String) {
    LOSE_FAT_KEEP_MUSCLE("lose_fat_keep_muscle"),
    LOSE_FAT_AGGRESSIVE("lose_fat_aggressive"),
    LEAN_BULK("lean_bulk"),
    BULK("bulk"),
    RECOMP("recomp"),
    MAINTAIN("maintain");

    /**
     * Each getter's when has no else branch, so a new constant will not compile until all three
     * getters handle it.
     */
    val displayName: String
        get() = when (this) {
            // The text is run through LocalizedStrings.format on every read, not cached.
            LOSE_FAT_KEEP_MUSCLE -> LocalizedStrings.format("Lose Fat, Keep Muscle")
            LOSE_FAT_AGGRESSIVE -> LocalizedStrings.format("Aggressive Fat Loss")
            LEAN_BULK -> LocalizedStrings.format("Lean Bulk")
            BULK -> LocalizedStrings.format("Bulk")
            RECOMP -> LocalizedStrings.format("Body Recomposition")
            MAINTAIN -> LocalizedStrings.format("Maintain Weight")
        }

    val description: String
        get() = when (this) {
            LOSE_FAT_KEEP_MUSCLE -> LocalizedStrings.format("Moderate deficit with high protein to preserve muscle")
            LOSE_FAT_AGGRESSIVE -> LocalizedStrings.format("Larger deficit for faster results, maximum protein")
            LEAN_BULK -> LocalizedStrings.format("Small surplus to gain muscle with minimal fat")
            BULK -> LocalizedStrings.format("Larger surplus for maximum muscle growth")
            RECOMP -> LocalizedStrings.format("Maintenance calories with high protein to reshape body")
            MAINTAIN -> LocalizedStrings.format("Keep current weight and body composition")
        }

    /**
     * Icon names are returned unlocalized, as fixed identifiers.
     */
    val iconName: String
        get() = when (this) {
            LOSE_FAT_KEEP_MUSCLE -> "local_fire_department"
            LOSE_FAT_AGGRESSIVE -> "whatshot"
            LEAN_BULK -> "trending_up"
            BULK -> "arrow_upward"
            RECOMP -> "sync"
            MAINTAIN -> "drag_handle"
        }

    companion object {
        /**
         * The match is exact and case-sensitive, so "bulk" gives BULK but "Bulk" or an empty
         * string gives null.
         */
        fun fromRawValue(value: String): NutritionGoal? =
            entries.find { it.rawValue == value }
    }
}
