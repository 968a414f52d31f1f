/*
 * Pairs a task title with an optional key, compared by value.
 */
package app.dayplan.ui

data class AddedTask(
    val key: String?,
    val title: String
)
