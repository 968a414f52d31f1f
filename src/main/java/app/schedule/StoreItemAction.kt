package app.schedule

import build.designand.cyvaro.data.model.dayItem.DayItem

/**
 * A timeline card's action on the store (the first commit's TimelineTaskActions kind 0, moved
 * here). Kind 0, Reschedule: the task's time is taken off it, from the saved config and from
 * today's overrides, so it goes back to its slot without a time.
 */
internal class StoreItemAction(
    @JvmField val store: TimelineStore,
    @JvmField val kind: Int,
    @JvmField val item: DayItem,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val timelineStore = store
                val taskKey = item.key
                val scheduledTimeOverrides = timelineStore.scheduledTimeOverrides
                val config = timelineStore.getConfig()
                // Filtering into a new map leaves the current config unchanged until the copy is
                // assigned below. A key that is not present yields the same entries.
                val remainingTimes = timelineStore.getConfig().taskScheduledTimes
                    .filterKeys { it != taskKey }
                    .toMutableMap()
                timelineStore.config.value = config.copy(taskScheduledTimes = remainingTimes)
                // The override is cleared as well, so neither the config nor the overrides keep a
                // time for this task.
                scheduledTimeOverrides.value = scheduledTimeOverrides.value - taskKey
                // The local config still holds the removed time, so the save reads getConfig again
                // after both updates.
                timelineStore.storage.save(timelineStore.getConfig())
            }
            else -> throw IllegalArgumentException("StoreItemAction kind $kind")
        }
    }
}
