package app.async

import android.util.Log
import app.progress.DayItemManager
import build.designand.cyvaro.data.model.dayItem.DayItem
import java.util.UUID

/**
 * Writes [dayItem] through the manager; [onChanged], when given, receives the list after the swap.
 */
suspend fun updateDayItemInBackground(
    dayItemManager: DayItemManager,
    dayItem: DayItem,
    onChanged: ((List<DayItem>) -> Unit)?
) {
    dayItemManager.updateDayItem(dayItem) { items -> onChanged?.invoke(items) }
}

/**
 * Deletes the tracked item with [id]; an id the manager does not hold is only logged. [key] names
 * why the item goes and is logged with it.
 */
suspend fun deleteDayItemInBackground(
    dayItemManager: DayItemManager,
    id: UUID,
    key: String?
) {
    val item = dayItemManager.getDayItems().firstOrNull { it.id == id }
    if (item == null) {
        Log.w("DayItemManager", "No day item $id to delete ($key)")
        return
    }
    Log.d("DayItemManager", "Deleting day item $id ($key)")
    dayItemManager.deleteDayItem(item) { }
}
