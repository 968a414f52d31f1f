package app.ui2

/**
 * sub may be null; reasons has no declared element type.
 */
data class TaskSuggestionCardDataV6(
    val tone: CardTint,
    val title: String,
    val sub: String?,
    val reasons: List<*>
)
