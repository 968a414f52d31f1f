/*
 * Tracks which of a fixed set of tools the user has opened, storing their ids in user preferences
 * and exposing them as a state flow of sets. markToolViewed appends an id only if it is tracked
 * and not yet stored, and viewedToolIds follows every preference change.
 */
package app.progress

import android.content.Context
import android.util.Log
import hf.UserPreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.SupervisorJob

class ToolViewedManager(context: Context, private val userPreferenceManager: UserPreferenceManager)  {

    companion object {
        // Tools whose views are tracked
        val trackedToolIds = listOf(
            "meditation",
            "screen-blocker",
            "book-summary",
            "pomodoro",
            "deep-breathe",
            "calorie-tracker"
        )
    }

    /**
     * Collects eagerly on a main-dispatcher scope created for this instance, seeded with the
     * current preference value so readers get the stored set before the first mapped emission.
     */
    val viewedToolIds = userPreferenceManager.preferencesFlow.map { pref ->
        pref.toolViewedIds.toSet()
    }.stateIn(
        CoroutineScope(Dispatchers.Main + SupervisorJob()),
        SharingStarted.Eagerly,
        userPreferenceManager.preferencesFlow.value.toolViewedIds.toSet()
    )

    /** Records that a tracked tool was viewed and logs the viewing progress. */
    fun markToolViewed(toolId: String) {
        val preferences = userPreferenceManager.preferencesFlow

        // Untracked ids and ids already stored are ignored, so this method never adds a duplicate
        // to the stored list.
        if (toolId in trackedToolIds && !preferences.value.toolViewedIds.contains(toolId)){
            if (!preferences.value.toolViewedIds.contains(toolId)) {
                userPreferenceManager.updatePreferences {
                    it.copy(toolViewedIds = it.toolViewedIds + toolId)
                }
                Log.d("UserPreferenceManager", "Tool viewed: $toolId")
            }
            Log.d("ToolViewedManager", "Tool viewed: $toolId. Progress: ${userPreferenceManager.preferencesFlow.value.toolViewedIds.size}/${trackedToolIds.size}")
        }

    }

}
