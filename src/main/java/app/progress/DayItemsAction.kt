package app.progress

import kotlinx.coroutines.flow.first

/**
 * Kind 0 deletes the stored items and empties the in-memory list. Every other value reloads the
 * list from storage.
 */
class DayItemsAction (private val manager: DayItemManager, private val kind: Int) {
    suspend operator fun invoke() {
        when(kind){
            0 -> {
                manager.repository.deleteAllDayItems()
                manager.dayItems.value = emptyList()
            }
            1 -> {
                val initialDayItems = manager.repository.getAllDayItems()
                    .first()
                manager.dayItems.value = initialDayItems
            }

            else -> {
                val initialDayItems = manager.repository.getAllDayItems()
                    .first()
                manager.dayItems.value = initialDayItems
            }
        }
    }
}
