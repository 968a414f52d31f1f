package app.mood2

/**
 * One row of a selectable list: the stored id, the title shown and the line under it.
 */
data class ListItem(
    val id: String,
    val title: String,
    val description: String,
)
