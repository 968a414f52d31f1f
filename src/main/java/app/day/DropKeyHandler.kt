package app.day

import hf.UserPreferenceManager
import app.toast.ToastQueue

class DropKeyHandler(
    private val buckets: Buckets,
    private val row: Row,
    private val onStatusChanged: ToastQueue,
    private val onTaskAction: Map<*, *>,
    private val onDoneError: Map<*, *>,
    private val allKeys: Boolean,
    private val userId: UserPreferenceManager
) : (String) -> Unit {

    /**
     * The target section is the bucket holding this row's id, checked in the order dayStart then
     * theDay. A row found in neither goes to END_OF_DAY. Ids are matched instead of keys because
     * one key can appear in several buckets.
     */
    override fun invoke(droppedKey: String) {
        when {
            buckets.dayStart.any { it.id == row.id } ->
                moveItemToSection(
                    context = onStatusChanged,
                    habits = onTaskAction,
                    warmups = onDoneError,
                    buckets = buckets,
                    data = allKeys,
                    settings = userId,
                    dragged = droppedKey,
                    target = row.dayItem.key,
                    targetBucket = LayoutKey.DAY_START
                )
            buckets.theDay.any { it.id == row.id } ->
                moveItemToSection(
                    context = onStatusChanged,
                    habits = onTaskAction,
                    warmups = onDoneError,
                    buckets = buckets,
                    data = allKeys,
                    settings = userId,
                    dragged = droppedKey,
                    target = row.dayItem.key,
                    targetBucket = LayoutKey.THE_DAY
                )
            else ->
                moveItemToSection(
                    context = onStatusChanged,
                    habits = onTaskAction,
                    warmups = onDoneError,
                    buckets = buckets,
                    data = allKeys,
                    settings = userId,
                    dragged = droppedKey,
                    target = row.dayItem.key,
                    targetBucket = LayoutKey.END_OF_DAY
                )
        }
    }
}
