package app.progress

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.async.deleteDayItemInBackground
import app.async.updateDayItemInBackground
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.program.HabitKind
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.utils.tasks.generateTaskTitle
import build.designand.cyvaro.data.utils.tasks.getTaskDescriptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.util.UUID

/**
 * Owns the observable list of [DayItem]s and every mutation against the
 * [DayItemRepository].
 */
class DayItemManager(internal val repository: DayItemRepository) : ViewModel() {

    /**
     * In-memory mirror of the repository. Every mutation writes to the repository first and then
     * swaps in a whole new list, so readers never see a half-edited list.
     */
    private val _dayItems = MutableStateFlow<List<DayItem>>(emptyList())
    val dayItems: MutableStateFlow<List<DayItem>> = _dayItems

    /**
     * The load is asynchronous. Until it finishes, getDayItems returns an empty list and
     * findDayItem returns null.
     */
    init {
        viewModelScope.launch {
            _dayItems.value = repository.getCurrentDayItems()
        }
    }

    // =====================================================
    // LOOKUP / STATE
    // =====================================================

    fun getDayItems(): List<DayItem> = _dayItems.value

    /**
     * If several items share a (day, key) pair, only the first in list order is returned.
     */
    fun findDayItem(day: Int, key: String): DayItem? =
        _dayItems.value.firstOrNull { it.day == day && it.key == key }

    // =====================================================
    // REFRESH
    // =====================================================

    fun refresh() {
        viewModelScope.launch {
            _dayItems.value = repository.getCurrentDayItems()
        }
    }

    // =====================================================
    // DELETE
    // =====================================================

    /**
     * Batch-deletes the given items from the repository and drops them from
     * the in-memory list.
     */
    suspend fun deleteDayItems(items: ArrayList<DayItem>) {
        // The repository call comes first, so if it throws, the in-memory list is left unchanged.
        repository.deleteDayItems(items)
        _dayItems.value = _dayItems.value.filterNot { existing ->
            items.any { it.id == existing.id }
        }
    }

    suspend fun deleteDayItem(
        item: DayItem,
        onChanged: (List<DayItem>) -> Unit
    ) {
        val itemId = item.id
        repository.deleteDayItem(itemId)

        _dayItems.value = _dayItems.value.filterNot {
            it.id == item.id
        }

        onChanged(_dayItems.value)
    }

    suspend fun deleteAllDayItems() {
        repository.deleteAllDayItems()
        _dayItems.value = emptyList()
    }

    // =====================================================
    // INSERT
    // =====================================================

    suspend fun insertDayItems(items: ArrayList<DayItem>) {
        repository.insertDayItems(items)

        // Tracked ids are replaced in place and unknown ids are appended. For example, [A, B] with
        // inserts [B', C] becomes [A, B', C].
        val existingIds = _dayItems.value.map { it.id }.toSet()
        val newInserted = items.filter { it.id !in existingIds }
        val replacements = items.filter { it.id in existingIds }.associateBy { it.id }

        val updated = _dayItems.value.map { existing ->
            replacements[existing.id] ?: existing
        }
        _dayItems.value = updated + newInserted
    }

    /**
     * Deletes [toDelete] and inserts [toInsert] in the repository (each step
     * skipped when its list is empty), then applies both to the in-memory list
     * in one swap: items whose id is still tracked are replaced in place, new
     * ids are appended.
     */
    suspend fun replaceDayItems(
        toDelete: List<DayItem>,
        toInsert: ArrayList<DayItem>
    ) {
        if (toDelete.isNotEmpty()) repository.deleteDayItems(toDelete)
        if (toInsert.isNotEmpty()) repository.insertDayItems(toInsert)

        // Deletions are applied to the list before replacements are matched. An id that is both
        // deleted and re-inserted therefore moves to the end: [A, B] with delete [A] and insert
        // [A'] becomes [B, A'].
        val deletedIds = toDelete.mapTo(HashSet()) { it.id }
        val existingAfterDelete = _dayItems.value.filterNot { it.id in deletedIds }

        val existingIds = existingAfterDelete.mapTo(HashSet()) { it.id }
        val replacements = toInsert.filter { it.id in existingIds }.associateBy { it.id }
        val appended = toInsert.filter { it.id !in existingIds }

        _dayItems.value = existingAfterDelete.map { existing ->
            replacements[existing.id] ?: existing
        } + appended
    }

    suspend fun insertDayItem(
        item: DayItem,
        onChanged: (List<DayItem>) -> Unit
    ) {
        // The list tracks the item the repository returns, not the argument.
        val insertedItem = repository.insertDayItem(item)

        upsertDayItem(insertedItem)

        onChanged(_dayItems.value)
    }

    // =====================================================
    // UPDATE
    // =====================================================

    suspend fun updateDayItem(
        item: DayItem,
        onChanged: (List<DayItem>) -> Unit
    ) {
        repository.updateDayItem(item)

        // If the id is not tracked, the repository is still updated but the list keeps the same
        // contents.
        val updatedItems = _dayItems.value.map {
            if (it.id == item.id) item else it
        }

        _dayItems.value = updatedItems

        onChanged(updatedItems)
    }

    // =====================================================
    // LAUNCHERS
    // =====================================================

    fun launchUpdateDayItem(
        dayItem: DayItem,
        onChanged: (List<DayItem>) -> Unit
    ) {
        viewModelScope.launch {
            updateDayItemInBackground(
                dayItemManager = this@DayItemManager,
                dayItem = dayItem,
                onChanged = onChanged
            )
        }
    }

    fun launchDeleteDayItem(
        id: UUID,
        colour: String?

    ) {
        viewModelScope.launch {
            deleteDayItemInBackground(
                dayItemManager = this@DayItemManager,
                id = id,
                key = colour
            )
        }
    }


    // =====================================================
    // HELPERS
    // =====================================================

    fun upsertDayItem(item: DayItem) {
        val exists = _dayItems.value.any { it.id == item.id }

        _dayItems.value =
            if (exists) {
                _dayItems.value.map {
                    if (it.id == item.id) item else it
                }
            } else {
                _dayItems.value + item
            }
    }

    /**
     * Logs [addQty] for the (day, key) pair. An existing DayItem is updated in
     * place; when there is none, a new extra DayItem is created instead.
     *
     * - currentQuantity grows by [addQty] only when [markComplete] is set.
     * - The row becomes "completed" (keeping an earlier completionDate, else
     *   [logDate]) for CHECK_ONLY habits, once currentQuantity reaches a
     *   positive target, or when [markComplete] is set; otherwise status and
     *   completionDate stay as they were.
     */
    fun aggregateToExistingDayItem(
        day: Int,
        key: String,
        addQty: Float,
        habitType: HabitTask?,
        category: String,
        markComplete: Boolean = true,
        logDate: LocalDate = LocalDate.now()
    ): DayItem {
        // A missing (day, key) pair, including one not loaded yet, produces a new extra item
        // instead of an update.
        val existingItem = findDayItem(day, key)
            ?: return createNewExtraDayItem(day, key, category, addQty, habitType, markComplete, logDate)

        // Null quantities count as 0. For example, current 3, addQty 2 and target 5 give 5, which
        // reaches the target and completes.
        val oldCurrentQty = existingItem.currentQuantity ?: 0f
        val targetQty     = existingItem.quantity ?: 0f
        val newCurrentQty = if (markComplete) oldCurrentQty + addQty else oldCurrentQty

        // CHECK_ONLY always completes; otherwise a reached positive target or an
        // explicit completion does.
        val completes = when {
            // When markComplete is false and the target is 0, only CHECK_ONLY habits complete.
            habitType?.kind == HabitKind.CHECK_ONLY          -> true
            targetQty > 0f && newCurrentQty >= targetQty     -> true
            else                                             -> markComplete
        }
        val newStatus = if (completes) "completed" else existingItem.status
        val newCompletionDate = when {
            // An earlier completionDate is kept, so repeated logging never moves it later.
            completes && existingItem.completionDate == null -> logDate
            else -> existingItem.completionDate
        }

        val updatedItem = existingItem.copy(
            status = newStatus,
            completionDate = newCompletionDate,
            title = generateTaskTitle(existingItem.key, newCurrentQty),
            currentQuantity = newCurrentQty
        )

        Log.d(
            "DayItemManager",
            "aggregateToExistingDayItem: key=$key oldCurrentQty=$oldCurrentQty " +
                "addQty=$addQty markComplete=$markComplete newCurrentQty=$newCurrentQty " +
                "target=$targetQty status=$newStatus"
        )

        // Persisting runs without waiting, so the returned item can be ahead of the repository and
        // of the in-memory list.
        viewModelScope.launch {
            updateDayItemInBackground(
                dayItemManager = this@DayItemManager,
                dayItem = updatedItem,
                onChanged = null
            )
        }

        return updatedItem
    }

    /**
     * Creates a new EXTRA DayItem (isExtra = true) with [qty] as its quantity
     * and persists it. It starts "completed" (completionDate = [logDate],
     * currentQuantity = [qty]) when [markComplete] is set and the habit needs
     * no proof method; otherwise it starts as "todo" with no progress.
     */
    private fun createNewExtraDayItem(
        day: Int,
        key: String,
        category: String,
        qty: Float,
        habitType: HabitTask?,
        markComplete: Boolean,
        logDate: LocalDate
    ): DayItem {
        // The item starts completed only when the proof method is null or empty and markComplete
        // is set. Otherwise quantity still holds qty but currentQuantity starts at 0.
        val status = if (habitType?.proofMethod.isNullOrEmpty() && markComplete) "completed" else "todo"
        val completionDate = if (status == "completed") logDate else null
        val currentQty = if (status == "completed") qty else 0f

        val title = generateTaskTitle(key, qty)

        val newItem = DayItem(
            day = day,
            key = key,
            category = category,
            status = status,
            completionDate = completionDate,
            quantity = qty,
            title = title,
            desc = getTaskDescriptions()[key],
            currentQuantity = currentQty,
            isExtra = true
        )

        Log.d(
            "DayItemManager",
            "createNewExtraDayItem: key=$key qty=$qty isExtra=true"
        )

        // Persisting runs without waiting; the new item is returned before it is stored.
        viewModelScope.launch {
            updateDayItemInBackground(
                dayItemManager = this@DayItemManager,
                dayItem = newItem,
                onChanged = null
            )
        }

        return newItem
    }

}
