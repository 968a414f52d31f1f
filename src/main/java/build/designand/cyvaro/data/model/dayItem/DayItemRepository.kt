/*
 * Sits between callers and the DAO for day items, which are identified by a day number and a
 * string key. Reads pass through either as a live Flow or as one-shot lists. Single inserts first
 * look up (day, key), so a clash does not write a second row. Batch inserts repeat that check one
 * item at a time. Status changes read the row, copy it and write it back.
 */
package build.designand.cyvaro.data.model.dayItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import java.util.UUID

class DayItemRepository(
    private val dayItemDao: DayItemDao
) {
    
    // ========== 查询操作 ==========
    
    suspend fun getCurrentDayItems(): List<DayItem> {
        // first() suspends until the flow emits once, then returns that list as a snapshot and
        // stops collecting.
        return getAllDayItems().first()
    }
    
    fun getAllDayItems(): Flow<List<DayItem>> {
        return dayItemDao.getAllDayItems()
    }
    
    suspend fun getDayItemsByDay(day: Int): List<DayItem> {
        return dayItemDao.getDayItemsByDay(day)
    }
    
    suspend fun findByDayKey(day: Int, key: String): DayItem? {
        return dayItemDao.findByDayKey(day, key)
    }
    
    // ========== 插入操作 ==========
    
    suspend fun insertDayItem(dayItem: DayItem): DayItem {
        // 检查是否已存在相同的 (day, key) 组合
        val existing = dayItemDao.findByDayKey(dayItem.day, dayItem.key)
        // For example, if (3, "a") is stored with id X and an item (3, "a") with id Y arrives, X
        // is returned and nothing is written. With a matching id, the insert goes ahead.
        if (existing != null && existing.id != dayItem.id) {
            // 如果已存在但 ID 不同，返回已存在的项
            return existing
        }
        
        dayItemDao.insertDayItem(dayItem)
        return dayItem
    }
    
    suspend fun insertDayItems(dayItems: List<DayItem>): List<DayItem> {
        // Items are checked in list order. If two entries share (day, key) but have different ids,
        // the first is inserted and the second call returns that first item.
        return dayItems.map { insertDayItem(it) }
    }
    
    // ========== 更新操作 ==========
    
    suspend fun updateDayItem(dayItem: DayItem) {
        dayItemDao.updateDayItem(dayItem)
    }
    
    suspend fun updateDayItems(dayItems: List<DayItem>) {
        // 批量更新：先删除所有，然后重新插入
        // Both steps run in one transaction. Rows missing from the list are lost, and this path
        // skips the (day, key) check.
        dayItemDao.replaceAllDayItems(dayItems)
    }
    
    suspend fun updateDayItemStatus(id: UUID, newStatus: String) {
        // An unknown id gives null here, so the method returns without writing and without
        // reporting it.
        val item = dayItemDao.getDayItem(id).firstOrNull()
        if (item != null) {
            val updated = item.copy(status = newStatus)
            dayItemDao.updateDayItem(updated)
        }
    }
    
    // ========== 删除操作 ==========
    
    /**
     * 删除指定的 DayItems
     */
    suspend fun deleteDayItems(dayItems: List<DayItem>) {
        dayItemDao.deleteDayItems(dayItems.map { it.id })
    }
    
    /**
     * 删除指定 ID 的 DayItem
     */
    suspend fun deleteDayItem(id: UUID) {
        dayItemDao.deleteDayItem(id)
    }
    
    suspend fun deleteDayItemsAfterDay(day: Int) {
        dayItemDao.deleteDayItemsAfterDay(day)
    }
    
    suspend fun deleteAllDayItems() {
        dayItemDao.deleteAllDayItems()
    }
}
