/*
 * Lists the four meal kinds; each has a lowercase raw value, and its label, icon name and colour
 * come from exhaustive when blocks.
 */
package build.designand.cyvaro.data.model.nutrition

import app.strings.LocalizedStrings

/**
 * rawValue is the lowercase string form, separate from the constant's name.
 */
enum class MealType(val rawValue: String) {
    BREAKFAST("breakfast"),
    LUNCH("lunch"),
    DINNER("dinner"),
    SNACK("snack");

    /**
     * The label is computed through LocalizedStrings on each access rather than stored.
     */
    val displayName: String get() = when (this) {
        BREAKFAST -> LocalizedStrings.format("Breakfast")
        LUNCH -> LocalizedStrings.format("Lunch")
        DINNER -> LocalizedStrings.format("Dinner")
        SNACK -> LocalizedStrings.format("Snack")
    }

    val iconName: String get() = when (this) {
        BREAKFAST -> "wb_sunny"
        LUNCH -> "lunch_dining"
        DINNER -> "dinner_dining"
        SNACK -> "cookie"
    }

    val color: Long get() = when (this) {
        BREAKFAST -> 0xFFFFD700
        LUNCH -> 0xFFFF9500
        DINNER -> 0xFF9B59B6
        SNACK -> 0xFF4CAF50
    }
}
