package app.progress

import kotlinx.coroutines.flow.first

/**
 * Source 0 deletes the stored items and empties the in-memory list. Every other value reloads the
 * list from storage.
 */
class DayItemsAction (private val repository: DayItemManager, private val source: Int) {
    suspend operator fun invoke() {
        when(source){
            0 -> {
                repository.repository.deleteAllDayItems()
                repository.dayItems.value = emptyList()
            }
            1 -> {
                val initialDayItems = repository.repository.getAllDayItems()
                    .first()
                repository.dayItems.value = initialDayItems
            }

            else -> {
                val initialDayItems = repository.repository.getAllDayItems()
                    .first()
                repository.dayItems.value = initialDayItems
            }
        }
    }
}
