package app.ui

import androidx.compose.runtime.MutableState
import build.designand.cyvaro.data.model.alarm.AlarmConfig
import scheduling.AlarmScheduler

/**
 * Helpers shared by screens. Each member is one that a screen calls.
 */
object AppHelpers {

    /**
     * The next time at [hour]:[minute] on one of [repeatDays] (1 = Monday), the rule the smart
     * alarm is scheduled by, or -1 when no day is given.
     */
    @JvmStatic
    fun nextScheduledTime(repeatDays: List<Int>, hour: Int, minute: Int): Long =
        AlarmScheduler.nextAlarmTime(
            AlarmConfig(hour = hour, minute = minute, repeatDays = repeatDays),
            System.currentTimeMillis(),
        ) ?: -1L

    /** Sets a screen's on/off state, e.g. hides a sheet or raises an alert. */
    @JvmStatic
    fun setBooleanState(state: MutableState<in Boolean>, value: Boolean) {
        state.value = value
    }
}
