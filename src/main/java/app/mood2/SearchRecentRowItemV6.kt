/*
 * Holds a recent search row's id and label as immutable values.
 */
package app.mood2

data class SearchRecentRowItemV6(val id: String, val label: String)
