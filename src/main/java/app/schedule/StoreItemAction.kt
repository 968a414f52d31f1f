package app.schedule

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.timeline.TimeSlot

/**
 * A timeline card's action on the store. Kind 0, Reschedule: the task goes to the next slot of the
 * day (an all-day task to the morning) through requestMove, which asks whether for good or for
 * today; a task before bed has no later slot and stays.
 */
internal class StoreItemAction(
    @JvmField val store: TimelineStore,
    @JvmField val kind: Int,
    @JvmField val item: DayItem,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val order = listOf(TimeSlot.MORNING, TimeSlot.DURING_THE_DAY, TimeSlot.BEFORE_BED)
                val next = order.getOrNull(order.indexOf(store.getTimeSlot(item.key)) + 1) ?: return
                store.requestMove(item.key, next)
            }
            else -> throw IllegalArgumentException("StoreItemAction kind $kind")
        }
    }
}
