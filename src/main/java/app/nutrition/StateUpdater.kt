/*
 * Handles the nutrition screen's single-argument events, with the constructor index choosing which
 * view-model state one instance changes. It can change the selected date, soft-delete a food entry
 * and persist it, or run a debounced food search. It can also write one of four form text fields.
 * The argument is cast to the type the chosen branch expects, so a wrong type throws rather than
 * being ignored. Search state is shared through the view model's job field, and each new query
 * cancels the one before it.
 */
package app.nutrition

import android.util.Log

import androidx.lifecycle.viewModelScope

import build.designand.cyvaro.data.model.nutrition.FoodEntry

import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StateUpdater(private val vm: NutritionViewModel, private val index: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (index) {
            0 -> {
                val dateString = arg as String
                // A string that does not parse as an ISO date leaves the selection unchanged, with
                // no error shown.
                val parsed = try {
                    LocalDate.parse(dateString, DateTimeFormatter.ISO_LOCAL_DATE)
                } catch (e: Exception) {
                    return
                }
                // Today is accepted but any later date is dropped, so the selection can never move
                // into the future.
                if (!parsed.isAfter(LocalDate.now())) vm.selectedDate.value = parsed
            }
            1 -> {
                val entry = arg as FoodEntry
                val manager = vm.calorieTrackerManager
                val entryId = entry.entryId
                val data = manager.syncState.value
                val now = Instant.now().toString()
                // Deletion is soft: every entry whose id matches is kept but flagged deleted with
                // a fresh timestamp, so the loaders that filter on the flag stop counting it.
                val updated = data.foodEntries.map { existing ->
                    if (existing.entryId == entryId) existing.copy(isDeleted = true, updatedAt = now) else existing
                }
                manager.syncState.value = data.copy(foodEntries = updated)
                // The summary is recomputed only after the new entry list is in place, so it sees
                // the deletion.
                manager.updateTodaySummary()
                manager.lastUpdated = now
                val saver = manager.fileSaver
                // With no file saver the change stays in memory only.
                if (saver != null) {
                    saver.saveToFile(saver.coordinator.snapshot)
                    Log.d(saver.tag, "Immediate file save after state change")
                }
                Log.d("CalorieTrackerManager", "Soft deleted entry: $entryId")
            }
            2 -> {
                val query = arg as String
                vm.searchQuery.value = query
                // Cancelling the previous job means only the latest query can write results.
                vm.searchJob?.cancel()
                val trimmed = query.trim()
                // A query under two characters after trimming clears results and selection without
                // searching, while the raw, untrimmed text is still kept in the search query.
                if (trimmed.length < 2) {
                    vm.searchResults.value = emptyList()
                    vm.isSearching.value = false
                    vm.selectedFood.value = null
                } else {
                    vm.isSearching.value = true
                    vm.selectedFood.value = null
                    vm.searchJob = vm.viewModelScope.launch(Dispatchers.IO) {
                        // A new keystroke within 300 ms cancels the job during this delay, so the
                        // search runs only after typing pauses.
                        delay(300) // debounce
                        vm.searchResults.value = vm.calorieTrackerManager.searchFood(trimmed)
                        vm.isSearching.value = false
                    }
                }
            }
            3 -> vm.searchText.value = arg as String
            4 -> vm.servingText.value = arg as String
            5 -> vm.brandText.value = arg as String
            else -> vm.barcodeText.value = arg as String
        }
    }
}
