package app.books

/**
 * Icon is nullable, so a cell may have no flame.
 */
data class ProfileStatCell(val label: String, val value: String, val flame: StreakFlameState?)
