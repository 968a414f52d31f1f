package app.books

/**
 * Icon is nullable, so a cell may have no flame state.
 */
data class ProfileStatGridV6Cell(val label: String, val value: String, val icon: StreakFlameState?)
