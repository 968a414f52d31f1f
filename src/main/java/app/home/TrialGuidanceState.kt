package app.home

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import build.designand.cyvaro.data.model.dayItem.DayItem
import analytics.AppScope
import analytics.TrialGuidanceEventJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * TrialGuidanceState: tracks guidance state for trial onboarding.
 */
class TrialGuidanceState {
    companion object {
        private val zeroCounter = mutableIntStateOf(0)
        
        // Most recently created instance
        var instance: TrialGuidanceState? = null
    }

    init {
        // Each new instance replaces the previous one here, so instance always points to the last
        // one constructed.
        instance = this
    }

    // Whether guidance is enabled
    private val guidanceEnabled = mutableStateOf(false)

    // Current program day
    private val currentDay = mutableIntStateOf(1)

    // Key of the focused task
    private val focusKey = mutableStateOf<String?>(null)

    private val tipShown = mutableStateOf(false)
    private val hintShown = mutableStateOf(false)
    private val dismissed = mutableStateOf(false)

    // Guidance is enabled and neither finished nor hidden
    fun isGuidanceActive(): Boolean = isEnabled() && !guidanceDone.value && !guidanceHidden.value

    // Current suggestion stage
    private val stage = mutableStateOf(SuggestionState.SUGGESTION)

    // Pending task key and status
    private val pendingKey = mutableStateOf("")
    private val pendingStatus = mutableStateOf("")

    // ===== Trial guidance state =====
    private val reminderCount = mutableIntStateOf(0)
    private var reminderShown = false
    private var guidanceActive = false
    private var pendingTimestamp: Long? = null
    private val streakCounter = mutableIntStateOf(0)
    private val tickCounter = mutableIntStateOf(0)
    private var suggestionSource = "suggestion"
    private var lastShownIndex = -1
    private val completedCount = mutableIntStateOf(0) // Count of days with a completed task
    private val weekCompletion = mutableStateOf(List(7) { false }) // Per-day completion for days 1-7
    private val mode = mutableStateOf("ghosted") // Guidance mode, e.g. "ghosted" or "light"
    private val completedToday = mutableIntStateOf(0) // Completed tasks across days 1-7
    
    private val selectedKey = mutableStateOf<String?>(null) // Key of the suggested task
    private val pendingSuggestion = mutableStateOf<String?>(null) // Label of the suggested task
    private val guidanceDayCount = mutableIntStateOf(3)

    /**
     * Does nothing before day 6, so mode, counts and the current selection keep their previous
     * values until then.
     */
    fun updateWeekProgress(allDayItems: List<DayItem>) {
        if (currentDay.intValue >= 6) { // Only update from day 6 on
            val newCompletion = MutableList(7) { false }
            var dayCount = 0
            
            for (item in allDayItems) {
                // "deep-breathe" items never count here. dayCount counts items, not days: two
                // completed items on day 3 give dayCount 2 but completedCount 1.
                if (item.day in 1..7 && item.status in listOf("completed", "partial") && item.key != "deep-breathe") {
                    newCompletion[item.day - 1] = true
                    dayCount++
                }
            }
            
            weekCompletion.value = newCompletion
            completedCount.intValue = newCompletion.count { it }
            completedToday.intValue = dayCount // Completed tasks across days 1-7
            
            // Update mode from the week's progress
            val newMode = streakLabel(dayCount, completedCount.intValue)
            mode.value = newMode
            
            // Check if current day is now complete
            val todayItems = allDayItems.filter { it.day == currentDay.intValue && it.key != "deep-breathe" }
            // An empty day counts as not complete, so it still gets a suggestion.
            val currentDayComplete = todayItems.isNotEmpty() && todayItems.all { it.status != "todo" }
            
            if (isLightOrGhosted() && !currentDayComplete) {
                // Gather declared MUST keys from today's todos
                val todoMusts = todayItems.filter { it.status == "todo" }.map { it.key }.toSet()
                
                // Build frequency map of completed tasks
                val completedCounts = allDayItems
                    .filter { it.status in listOf("completed", "partial") && it.key != "deep-breathe" }
                    .groupingBy { it.key }
                    .eachCount()
                
                // Find the most-completed task (prefer MUST if present, otherwise any)
                val mustCounts = completedCounts.filter { it.key in todoMusts }
                val preferredKey = mustCounts.maxByOrNull { it.value }?.key
                    ?: completedCounts.maxByOrNull { it.value }?.key
                
                if (preferredKey != null && preferredKey in todoMusts) {
                    // Found a MUST that's been done before - suggest it
                    val prefTask = todayItems.find { it.key == preferredKey }
                    setSelectedKey(preferredKey)
                    setPendingSuggestion(preferredKey.taskTitle(prefTask))
                } else {
                    // Fallback: suggest first MUST or first task
                    val mustOrTasks = todayItems.filter { it.status == "todo" }.let { musts ->
                        if (musts.isNotEmpty()) musts else todayItems
                    }
                    // Sorts by displayed title with plain string order, so the alphabetically
                    // first title is suggested.
                    val sorted = mustOrTasks.sortedWith(compareBy<DayItem> { it.key.taskTitle(it) })
                    val firstTask = sorted.firstOrNull()
                    setSelectedKey(firstTask?.key)
                    setPendingSuggestion(firstTask?.let { it.key.taskTitle(it) })
                }
            } else {
                // The suggestion is cleared when the mode is neither light nor ghosted, or when
                // today is complete.
                setSelectedKey(null)
                setPendingSuggestion(null)
            }
        }
    }

    // ===== Getters and setters =====
    fun getSelectedKey(): String? = selectedKey.value
    /**
     * Mode starts as "ghosted", so this is true until streakLabel returns another mode.
     */
    fun isLightOrGhosted(): Boolean = mode.value in listOf("light", "ghosted")
    fun getMode(): String = mode.value

    fun setSelectedKey(key: String?) {
        selectedKey.value = key
    }

    fun setPendingSuggestion(suggestion: String?) {
        pendingSuggestion.value = suggestion
    }

    fun setReminderDismissed(value: Boolean) {
        reminderDismissed.value = value
    }

    fun setReminderSet(value: Boolean) {
        reminderSet.value = value
    }

    // Reminder choice message, e.g. "tomorrow morning" or "declined"
    fun getGuidanceMessage(): String? = guidanceMessage.value

    // Current suggestion stage
    fun getStage(): SuggestionState = stage.value

    // Whether guidance is enabled
    fun isEnabled(): Boolean = guidanceEnabled.value

    private val reminderDismissed = mutableStateOf(false)
    private val reminderSet = mutableStateOf(false)
    private val guidanceMessage = mutableStateOf<String?>(null)

    // Reminder job, cancelled on reset
    private var scheduledJob: Job? = null
    private val guidanceHidden = mutableStateOf(false)
    private val guidanceDone = mutableStateOf(false)
    /**
     * SupervisorJob keeps one failing child from cancelling the other jobs in this scope.
     */
    private val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main + kotlinx.coroutines.SupervisorJob())
    fun shouldShowTodoHint(key: String, status: String): Boolean {
        return isGuidanceActive() &&
        !dismissed.value &&
        key == getFocusKey() &&
        status == "todo"
    }

    fun getFocusKey(): String? = focusKey.value

    fun isFocusKey(key: String): Boolean = isGuidanceActive() && (key == getFocusKey())

    // Reset guidance state
    fun reset(context: Context) {
        // Clear all SharedPreferences
        val prefs = context.getSharedPreferences("trial_guidance", Context.MODE_PRIVATE)
        // Clears the same file that scheduleReminder writes its two flags to. apply() writes in
        // the background.
        prefs.edit().clear().apply()
        
        // Reset flow state to defaults
        tipShown.value = false
        hintShown.value = false
        dismissed.value = false
        stage.value = SuggestionState.SUGGESTION
        
        // Reset reminder loops to defaults
        reminderCount.intValue = 0
        reminderShown = false
        guidanceActive = false
        pendingTimestamp = null
        
        // Cancel scheduled reminder job
        scheduledJob?.cancel()
        
        // Reset reminder dialog state
        reminderDismissed.value = false
        reminderSet.value = false
        
        guidanceHidden.value = false
        // guidanceEnabled, focusKey, mode and the selected suggestion are also left unchanged.
        guidanceDone.value = false
        
        // Completion counts and the current day are kept
    }
    
    /**
     * Records the reminder choice and, if enabled, schedules a reminder notification for tomorrow.
     *
     * @param enabled Whether reminders are enabled
     * @param context Android context for scheduling and persisting; without it nothing is scheduled or saved
     */
    fun scheduleReminder(
        enabled: Boolean,
        context: Context? = null
    ) {
        // Uses the device's local hour. For example, 11 gives morning, 16 gives afternoon and 17
        // gives evening. The reminder fires 24 hours later, so the label describes tomorrow at the
        // same time.
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val nextHour = when {
            currentHour < 12 -> "morning"
            currentHour < 17 -> "afternoon"
            else -> "evening"
        }
        
        if (enabled) {
            setReminderSet(true)
            guidanceMessage.value = "tomorrow $nextHour"
            
            // Schedule a notification 24 hours from now
            if (context != null) {
                // 24 × 60 × 60 × 1000 = 86,400,000 ms after now.
                val notificationTime = System.currentTimeMillis() + (24 * 60 * 60 * 1000L) // 24 hours from now
                val request = build.designand.cyvaro.notifications.NotificationRequest(
                    id = "rise-trial-guidance-reminder",
                    triggerAtMillis = notificationTime,
                    title = "You showed up yesterday. Do it again?",
                    body = "One task is all it takes.",
                    mode = build.designand.cyvaro.notifications.NotificationMode.DELAY_TIME,
                    dedupKey = "trial_guidance"
                )
                build.designand.cyvaro.notifications.LocalNotificationScheduler.createNotificationRequests(context, listOf(request))
                android.util.Log.d("TrialGuidance", "Scheduled reminder for tomorrow")
            }
        } else {
            // Declining leaves an earlier reminderSet value unchanged, so both stored flags can
            // end up true.
            setReminderDismissed(true)
            guidanceMessage.value = "declined"
        }
        
        // Track analytics
        trackAnalyticsEvent(enabled, reminderCount.intValue, currentDay.intValue)
        
        // Persist state
        if (context != null) {
            // Only the two reminder flags are stored. guidanceMessage stays in memory.
            val prefs = context.getSharedPreferences("trial_guidance", Context.MODE_PRIVATE)
            prefs.edit().apply {
                putBoolean("reminder_dismissed", reminderDismissed.value)
                putBoolean("reminder_set", reminderSet.value)
                apply()
            }
        }
    }
    
    private fun trackAnalyticsEvent(enabled: Boolean, count: Int, day: Int) {
        // Launched on the app-wide scope without waiting, so the caller returns before the event
        // job runs.
        AppScope.scope.launch {
            TrialGuidanceEventJob(enabled, count, day)
        }
    }
}
