package app.schedule

import app.ui.shared.globalHabitTaskManager
import build.designand.cyvaro.data.model.dayItem.DayItem

/**
 * A timeline card's Done. A task that is no longer open goes back to todo through
 * [onStatusChange]; an open task whose habit asks for proof goes to [onOpen] (true: opened to be
 * completed), any other to [onComplete], the page's completion.
 */
class HabitItemAction(
    @JvmField val item: DayItem,
    @JvmField val onStatusChange: (DayItem, Any) -> Unit,
    @JvmField val onComplete: (DayItem) -> Unit,
    @JvmField val onOpen: (DayItem, Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (item.status != "todo") {
            onStatusChange(item.copy(status = "todo", currentQuantity = 0f), "todo")
            return
        }
        if (globalHabitTaskManager?.getHabitTask(item.key)?.proofMethod != null) {
            onOpen(item, true)
        } else {
            onComplete(item)
        }
    }
}
