package build.designand.cyvaro.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import build.designand.cyvaro.data.model.alarm.AlarmConfigStorage
import scheduling.AlarmScheduler

/**
 * Fired by AlarmManager at the smart alarm's time: starts the ringing service and schedules the
 * next occurrence, since an exact alarm fires only once.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_ALARM_TRIGGERED) return
        val config = AlarmConfigStorage(context).load()
        // An alarm switched off after it was scheduled does not ring.
        if (!config.isEnabled) {
            Log.d("AlarmReceiver", "Alarm fired while disabled, ignored")
            return
        }
        val ring = Intent(context, AlarmService::class.java).setAction(ACTION_ALARM_TRIGGERED)
        ContextCompat.startForegroundService(context, ring)
        AlarmScheduler.scheduleAlarm(context, config)
        Log.d("AlarmReceiver", "Alarm ringing, next one scheduled")
    }

    companion object {
        const val ACTION_ALARM_TRIGGERED = "build.designand.riselife.ALARM_TRIGGERED"
        const val ACTION_ALARM_DISMISS = "build.designand.riselife.ALARM_DISMISS"
    }
}
