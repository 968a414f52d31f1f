package app.schedule

import android.content.Context

import build.designand.cyvaro.data.model.timeline.TaskScheduledTime
import build.designand.cyvaro.data.model.timeline.TimeSlot
import build.designand.cyvaro.data.model.timeline.TimelineConfig
import build.designand.cyvaro.data.model.timeline.TimelineConfigStorage

import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.Calendar

/**
 * Holds the loaded config plus session-only slot and time overrides. Lookups prefer an override
 * over the config.
 */
internal class TimelineStore(context: Context) : ScheduleController {
    internal val storage = TimelineConfigStorage(context)

    /**
     * The config is loaded synchronously when the store is constructed.
     */
    internal val config = mutableStateOf(storage.load())
    /**
     * This is computed once at construction and does not follow the clock. Only moveTaskToSlot
     * changes it afterwards.
     */
    val currentSlot = mutableStateOf(currentTimeSlot())

    init {
        // Unused state holder
        mutableStateOf<Any?>(null)
    }

    // The time picked for a task, held while the save-for-good question is open.
    @JvmField
    val dropTarget = mutableStateOf<PendingTime?>(null)

    val pickerVisible = mutableStateOf(false)

    // --- Scheduled time overrides (session-only until user saves) ---
    val scheduledTimeOverrides = mutableStateOf(emptyMap<String, TaskScheduledTime>())

    // --- Session-only drag overrides (not persisted until confirmed) ---
    @JvmField
    val pendingMove = mutableStateOf<PendingMove?>(null)
    val moving = mutableStateOf(false)
    val slotOverrides = mutableStateOf(emptyMap<String, TimeSlot>())

    // The task whose new slot is being chosen after a card's Move.
    val slotChoice = mutableStateOf<String?>(null)

    // ── public setters / queries ──────────────────────────────────────────────

    fun getConfig(): TimelineConfig = config.value

    fun getTimeSlot(taskKey: String): TimeSlot =
        slotOverrides.value[taskKey] ?: getConfig().timeSlot(taskKey)

    fun getScheduledTime(taskKey: String): TaskScheduledTime? =
        scheduledTimeOverrides.value[taskKey] ?: getConfig().taskScheduledTimes[taskKey]

    fun setPickerVisible(visible: Boolean) {
        pickerVisible.value = visible
    }

    fun setMoving(value: Boolean) {
        moving.value = value
    }

    /**
     * This only records the request and raises the moving flag. It returns without doing either
     * when the task is already in toSlot.
     */
    fun requestMove(taskKey: String, toSlot: TimeSlot) {
        if (getTimeSlot(taskKey) == toSlot) return
        pendingMove.value = PendingMove(taskKey, toSlot)
        setMoving(true)
    }

    /** A card's Move: the page asks which other slot the task leaves [fromSlot] for, then requestMove. */
    override fun moveToSlot(taskKey: String, fromSlot: TimeSlot) {
        slotChoice.value = taskKey
    }

    fun moveTaskToSlot(
        taskKey: String,
        toSlot: TimeSlot,
        saveForever: Boolean,
    ) {
        // This is read before any override changes, so the log receives the slot the task had
        // before the move.
        val fromSlot = getTimeSlot(taskKey)

        // The key is dropped from slotOverrides so it cannot shadow the newly saved slot in
        // getTimeSlot.
        if (saveForever) {
            // Persist to config
            config.value = getConfig().copy(
                taskTimeSlots = (getConfig().taskTimeSlots + (taskKey to toSlot.rawValue)).toMutableMap(),
            )
            // Remove from session overrides (config is now authoritative)
            slotOverrides.value = slotOverrides.value - taskKey
            // Saving runs on the calling thread, after the in-memory config is replaced.
            storage.save(getConfig())
        } else {
            // Session-only override
            slotOverrides.value = slotOverrides.value + (taskKey to toSlot)
        }

        // The visible slot jumps to the destination after every move, whether saved or
        // session-only.
        currentSlot.value = toSlot

        // Logging is launched on IO and not awaited. It may finish after this method returns.
        CoroutineScope(Dispatchers.IO).launch {
            logTimeSlotChanged(taskKey, fromSlot, toSlot, saveForever)
        }
    }

    /**
     * hour and minute go into TaskScheduledTime without range checks here.
     */
    fun scheduleTask(hour: Int, minute: Int, taskKey: String, saveForever: Boolean) {
        val time = TaskScheduledTime(hour, minute)
        if (saveForever) {
            config.value = getConfig().copy(
                taskScheduledTimes = (getConfig().taskScheduledTimes + (taskKey to time)).toMutableMap()
            )
            // Remove override after persisting to config
            scheduledTimeOverrides.value = scheduledTimeOverrides.value - taskKey
            storage.save(getConfig())
        } else {
            scheduledTimeOverrides.value = scheduledTimeOverrides.value + (taskKey to time)
        }

        CoroutineScope(Dispatchers.IO).launch {
            logTaskScheduled(taskKey, hour, minute, saveForever)
        }
    }


    // ── companion helpers ─────────────────────────────────────────────────────

    private companion object {
        /**
         * Returns the [TimeSlot] that contains the current clock time.
         *
         *  MORNING       — 06:00–10:59
         *  DURING_THE_DAY — 11:00–20:59
         *  BEFORE_BED    — 21:00–05:59
         */
        fun currentTimeSlot(): TimeSlot {
            // This uses the device's default time zone, giving 0–23. For example, 5 and 21 both
            // map to BEFORE_BED, and 6 maps to MORNING.
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            return when (hour) {
                in 6..10 -> TimeSlot.MORNING
                in 11..20 -> TimeSlot.DURING_THE_DAY
                else -> TimeSlot.BEFORE_BED
            }
        }
    }
}
