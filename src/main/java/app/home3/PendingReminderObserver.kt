package app.home3

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.compose3.TaskType
import app.preferences.UserPreferencesManager
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.preferences.UserPreferenceData

/**
 * Opens the task insight for pending reminders that have become due when the app resumes.
 * @property weekDaysState State holder for the day items of the week
 * @property programDayState State holder for the current day in the program journey
 * @property selectedTaskState State holder for the currently selected task
 * @property taskTypeState State holder for the current task type being viewed
 * @property showTaskInsightState State flag controlling task insight dialog visibility
 */
class PendingReminderObserver(
    private val weekDaysState: State<List<DayItem>>,
    private val programDayState: IntState,
    private val selectedTaskState: MutableState<DayItem?>,
    private val taskTypeState: MutableState<TaskType>,
    private val showTaskInsightState: MutableState<Boolean>
) : LifecycleEventObserver {
    /**
     * Checks the pending reminders on ON_RESUME.
     * @param source The lifecycle owner triggering this event
     * @param event The lifecycle event that occurred
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only react to ON_RESUME
        if (event != Lifecycle.Event.ON_RESUME) return
        
        // Get the user preferences holder
        val prefs = UserPreferencesManager.instance
        
        // Extract preference data from the flow
        val prefData: UserPreferenceData? = prefs?.preferencesFlow?.value
        
        // Processor for task insight reminders
        run {
            // Extract pending reminder key and time from preferences
            val pendingKey = prefData?.taskInsightPendingReminderKey
            // Times are epoch milliseconds compared against System.currentTimeMillis(). A reminder
            // at 5,000 checked at 4,999 stays stored for a later resume.
            val pendingTime = prefData?.taskInsightPendingReminderTime

            // Only proceed if we have valid pending reminder data
            if (pendingKey != null && pendingTime != null) {
                // Get current time to compare with reminder time
                val now = System.currentTimeMillis()
                
                // Only process reminders that are due (current time >= reminder time)
                if (now >= pendingTime) {
                    // Clear the pending reminder from preferences
                    prefs?.update {
                        // Cleared before the lookup, so a due reminder is consumed once even when
                        // no matching item exists. A missing preferences manager yields null data
                        // and never reaches this point.
                        it.copy(taskInsightPendingReminderKey = null, taskInsightPendingReminderTime = null)
                    }
                    
                    // Find the matching task item from current items by key and day
                    val task = weekDaysState.value.find { it.key == pendingKey && it.day == programDayState.intValue }
                    
                    // If task found, prepare to show insight
                    if (task != null) {
                        // A match needs both the key and the current program day. A due reminder
                        // for any other day is dropped without effect.
                        selectedTaskState.value = task
                        // Both reminder kinds open the same INFO_BUTTON insight type.
                        taskTypeState.value = TaskType.INFO_BUTTON
                        showTaskInsightState.value = true
                    }
                }
            }
        }
        
        // Processor for habit stack proof reminders
        run {
            // Extract cue item ID and time for habit stack reminders
            val cueItemId = prefData?.habitStackPendingReminderKey
            // Same due rule as the task insight reminder: stored epoch millis, at or before now.
            val pendingTime = prefData?.habitStackPendingReminderTime

            // Only proceed if we have valid pending reminder data
            if (cueItemId != null && pendingTime != null) {
                // Get current time to compare with reminder time
                val now = System.currentTimeMillis()
                
                // Only process reminders that are due (current time >= reminder time)
                if (now >= pendingTime) {
                    // Clear the pending reminder from preferences
                    prefs?.update {
                        // Consumed on the same terms: cleared before the lookup whether or not an
                        // item matches.
                        it.copy(habitStackPendingReminderKey = null, habitStackPendingReminderTime = null)
                    }
                    
                    // Find the cue item from current items by key and day
                    val cueItem = weekDaysState.value.find { it.key == cueItemId && it.day == programDayState.intValue }
                    
                    // If cue item found, prepare to show insight
                    if (cueItem != null) {
                        // This block runs second, so when both reminders are due this item
                        // replaces the one chosen above.
                        selectedTaskState.value = cueItem
                        taskTypeState.value = TaskType.INFO_BUTTON
                        // Sets the flag that opens the task insight for the selected item.
                        showTaskInsightState.value = true
                    }
                }
            }
        }
    }
}
