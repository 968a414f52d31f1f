/*
 * Holds a goal item's display and progress flags as an immutable snapshot, replaced via copy.
 */
package app.goal

data class GoalItemState(
    val completed: Boolean,
    val isPartialMode: Boolean,
    val isExpanded: Boolean,
    val offsetX: Float,
    val allowPartial: Boolean,
    val status: String
)
