/*
 * Immutable pair of an id and a display label for one category chip.
 */
package app.focus

data class CategoryChip(val id: String, val label: String)
