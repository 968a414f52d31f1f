/*
 * Groups a tint, title, optional subtitle and untyped reason list for one card.
 */
package app.ui2

data class TaskSuggestionCardData(
    val tone: CardTint,
    val title: String,
    val sub: String?,
    val reasons: List<*>
)
