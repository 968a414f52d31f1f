package scheduling

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import build.designand.cyvaro.alarm.AlarmReceiver
import build.designand.cyvaro.data.model.alarm.AlarmConfig
import java.util.Calendar

/**
 * Sets the smart alarm's one exact alarm at its next day and time; AlarmReceiver sets the one
 * after when it fires. The request code is the one the alarm screen cancels.
 */
object AlarmScheduler {
    internal const val REQUEST_CODE = 9001

    @JvmStatic
    fun scheduleAlarm(context: Context, config: AlarmConfig) {
        val next = nextAlarmTime(config, System.currentTimeMillis()) ?: return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmReceiver::class.java).setAction(AlarmReceiver.ACTION_ALARM_TRIGGERED)
        val pendingIntent = PendingIntent.getBroadcast(
            context, REQUEST_CODE, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        try {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next, pendingIntent)
            Log.d("AlarmScheduler", "Alarm scheduled at $next")
        } catch (e: SecurityException) {
            Log.e("AlarmScheduler", "Failed to schedule exact alarm: ${e.localizedMessage}")
        }
    }

    /** The first time after [now] at the configured hour and minute on a repeat day (1 = Monday). */
    fun nextAlarmTime(config: AlarmConfig, now: Long): Long? {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, config.hour)
            set(Calendar.MINUTE, config.minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        repeat(8) {
            // Calendar counts Sunday as 1; the alarm's days count Monday as 1.
            val day = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1
            if (calendar.timeInMillis > now && day in config.repeatDays) return calendar.timeInMillis
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return null
    }
}
