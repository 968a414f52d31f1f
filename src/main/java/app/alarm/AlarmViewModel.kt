/*
 * Holds the alarm settings as a state flow, loads them from AlarmConfigStorage when constructed,
 * and derives a short label for the next ring from the repeat days and time. The on/off switch,
 * day, sound, vibration and volume controls hand off to AlarmActionHandler with a numeric kind.
 * updateTime copies the current config, publishes it, saves it and reschedules it. saveConfig
 * writes on the IO dispatcher without waiting, then rebuilds the label from whatever alarmConfig
 * holds at that moment. For that reason the new config must be published before saveConfig is
 * called.
 */
package app.alarm

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.AppHelpers
import build.designand.cyvaro.data.model.alarm.AlarmConfig
import build.designand.cyvaro.data.model.alarm.AlarmConfigStorage
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar
import scheduling.AlarmScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AlarmViewModel(
    val context: Context
) : ViewModel() {
    
    /**
     * Built once from the context. It is read only in init and written only by saveConfig.
     */
    private val storage = AlarmConfigStorage(context)
    
    /**
     * This is the writable source. config exposes the same flow as read-only, so any value set
     * here is what observers of config see.
     */
    val alarmConfig = MutableStateFlow(AlarmConfig())
    val config: StateFlow<AlarmConfig> = alarmConfig.asStateFlow()
    
    /**
     * Null means no label is shown: the alarm is off, no repeat day is set, or no next time was
     * found.
     */
    private val _scheduleLabel = MutableStateFlow<String?>(null)
    val scheduleLabel: StateFlow<String?> = _scheduleLabel.asStateFlow()

    /**
     * This view model owns the player; onCleared stops and releases it.
     */
    var previewPlayer: MediaPlayer? = null
    
    init {
        // Load saved configuration
        alarmConfig.value = storage.load()
        // This must run after the load, because the label reads alarmConfig.value rather than the
        // loaded value.
        updateScheduleLabel()
    }
    
    fun saveConfig(config: AlarmConfig) {
        // The write is fire-and-forget on IO, so it can finish after the label below has already
        // been updated.
        viewModelScope.launch(Dispatchers.IO) {
            storage.save(config)
        }
        // This uses alarmConfig.value, not the config parameter. If a caller skips publishing
        // first, the label reflects the old settings.
        updateScheduleLabel()
    }
    
    // The settings screen's controls; each is the matching AlarmActionHandler kind.
    fun setEnabled(enabled: Boolean) { AlarmActionHandler(this, 3).invoke(enabled) }

    fun toggleDay(day: Int) { AlarmActionHandler(this, 1).invoke(day) }

    fun setSound(sound: String) { AlarmActionHandler(this, 2).invoke(sound) }

    fun setVibration(enabled: Boolean) { AlarmActionHandler(this, 4).invoke(enabled) }

    fun setGradualVolume(enabled: Boolean) { AlarmActionHandler(this, 5).invoke(enabled) }

    /** A new wake-up time is saved and, while the alarm is on, takes effect at once, as a day toggle does. */
    fun updateTime(hour: Int, minute: Int) {
        val updated = alarmConfig.value.copy(hour = hour, minute = minute)
        alarmConfig.value = updated
        saveConfig(updated)
        // A disabled config is still saved, but it is not passed to the scheduler.
        if (updated.isEnabled) AlarmScheduler.scheduleAlarm(context, updated)
    }

    fun updateScheduleLabel() {
        val cfg = alarmConfig.value
        // Example: enabled with an empty repeatDays gives a null label, even though hour and
        // minute are set.
        if (!cfg.isEnabled || cfg.repeatDays.isEmpty()) {
            _scheduleLabel.value = null
            return
        }
        val next = AppHelpers.nextScheduledTime(cfg.repeatDays, cfg.hour, cfg.minute)
        // nextScheduledTime returns -1L as a sentinel for "no upcoming time".
        if (next == -1L) {
            _scheduleLabel.value = null
            return
        }
        val now = Calendar.getInstance()
        val cal = Calendar.getInstance().apply { timeInMillis = next }
        // Calendar days until the next ring: 06:00 tomorrow is 1 even when it is under 24 hours ahead.
        val diffDays = ChronoUnit.DAYS.between(
            LocalDate.of(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)),
            LocalDate.of(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)),
        ).toInt()
        // Converts to 12-hour time: hour 0 gives 12 AM, 12 gives 12 PM, and 19:05 gives "7:05 PM".
        val hour12 = cfg.hour % 12
        val displayHour = if (hour12 == 0) 12 else hour12
        val minuteStr = String.format("%d:%02d %s", displayHour, cfg.minute, if (cfg.hour < 12) "AM" else "PM")
        // A gap of 0 days gives "Today", 1 gives "Tomorrow", and any larger gap gives a weekday
        // name.
        _scheduleLabel.value = when (diffDays) {
            0 -> "Today at $minuteStr"
            1 -> "Tomorrow at $minuteStr"
            else -> {
                val weekday = cal.get(Calendar.DAY_OF_WEEK)
                // The array starts on Monday. For example, Wednesday (Calendar value 4) maps to
                // index 2, "Wed", and Sunday (1) maps to index 6.
                val map = arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
                // Adjust Calendar constants to index (Calendar.SUNDAY=1 ... SATURDAY=7)
                val idx = if (weekday == Calendar.SUNDAY) 6 else weekday - 2
                "${map[idx]} at $minuteStr"
            }
        }
    }
    
    override fun onCleared() {
        super.onCleared()
        // Each call has its own guard, so release still runs when stop throws, for instance when
        // the player is in a state where stop is not allowed.
        previewPlayer?.apply {
            try {
                stop()
            } catch (_: Exception) {}
            try {
                release()
            } catch (_: Exception) {}
        }
        // Dropping the reference keeps a later onCleared pass from touching a released player.
        previewPlayer = null
    }
}
