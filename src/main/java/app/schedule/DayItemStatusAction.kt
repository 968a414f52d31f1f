/*
 * A no-argument action whose invocation hands the callback either a copy of the item with a new
 * status and zero quantity, or the unchanged item.
 */
package app.schedule

import build.designand.cyvaro.data.model.dayItem.DayItem
import event.ActionSource

class DayItemStatusAction(
    @JvmField val item: DayItem,
    @JvmField val callback: (DayItem, Any) -> Unit,
    @JvmField val kind: Int,
) : () -> Unit {

    /**
     * Always builds the INFO kind, so invoking passes the item through unchanged.
     */
    constructor(callback: (DayItem, Any) -> Unit, item: DayItem) : this(item, callback, INFO)

    override operator fun invoke() {
        when(kind) {
            LEFT -> callback(item.copy(status = "skipped", currentQuantity = 0f), "skipped")
            RIGHT -> callback(item.copy(status = "todo", currentQuantity = 0f), "todo")
            else -> callback(item, ActionSource.INFO_BUTTON)
        }
    }

    private companion object {
        const val LEFT = 0
        const val RIGHT = 1
        const val INFO = 2
    }
}
