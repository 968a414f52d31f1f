/*
 * Holds the Main Quest task key, a day counter and a completion flag as read-only state flows
 * backed by a private shared-preferences file. restoreTaskKey copies a saved task key into the
 * task flow, and clearMainQuest removes both stored keys and resets the flows. The day counter is
 * never loaded from storage; clearing only increments it so collectors see a fresh value.
 */
package app.progress

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object MainQuestPrefs {
    val taskKeys = setOf("run", "gym", "pushup", "situp", "basketball", "cycling", "hike", "tennis")
    
     private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val _mutableTaskKey = MutableStateFlow<String?>(null)
     val taskKey: StateFlow<String?> = _mutableTaskKey.asStateFlow()
    
    private val _mutableDayCount = MutableStateFlow(0)
     val dayCount: StateFlow<Int> = _mutableDayCount.asStateFlow()
    
    private val _mutableCompleted = MutableStateFlow(false)
     val completed: StateFlow<Boolean> = _mutableCompleted.asStateFlow()
    
    /**
     * Restore persisted Main Quest state (if any).
     */
    fun restoreTaskKey(context: Context) {
        val prefs = context.getSharedPreferences("main_quest_prefs", Context.MODE_PRIVATE)
        // A missing day reads as -1, so a day of zero or less leaves the task flow unchanged.
        val day = prefs.getInt("mainQuestDay", -1)
        if (day > 0) {
            // An empty or null stored key becomes null, so only a non-empty key replaces the
            // current value.
            val savedTask = (prefs.getString("mainQuestTaskKey", "") ?: "").ifEmpty { null }
            if (savedTask != null) {
                _mutableTaskKey.value = savedTask
            }
        }
    }
    
    /**
     * Clear persisted Main Quest state.
     */
    fun clearMainQuest(context: Context) {
        context.getSharedPreferences("main_quest_prefs", Context.MODE_PRIVATE)
            .edit()
            .remove("mainQuestDay")
            .remove("mainQuestTaskKey")
            .apply()
        _mutableTaskKey.value = null
        _mutableCompleted.value = false
        // Increment dayCount to trigger observers
        _mutableDayCount.value = _mutableDayCount.value + 1
    }
}
