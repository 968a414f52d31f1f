/*
 * Bundles the optional callbacks a goal item can trigger; each is nullable, so a caller can leave
 * any action absent.
 */
package app.goal

data class GoalItemActions(
    val onComplete: (() -> Unit)?,
    val onPartialDone: (() -> Unit)?,
    val onSkip: (() -> Unit)?,
    val onReset: (() -> Unit)?,
    val onInfoButtonClick: (() -> Unit)?,
    val onAddBaseUnit: (() -> Unit)?,
    val onLogMore: (() -> Unit)?,
    val onSnooze: (() -> Unit)?,
    val onEditTask: (() -> Unit)?,
    val onDeleteFromToday: (() -> Unit)?
)
