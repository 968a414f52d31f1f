package app.focus

/**
 * Equality and hashCode compare both id and label.
 */
data class CategoryChipStripCategoryV6(val id: String, val label: String)
