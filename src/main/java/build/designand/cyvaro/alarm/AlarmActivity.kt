package build.designand.cyvaro.alarm

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.alarm.AlarmScreen

/**
 * Ringing screen of the smart alarm, shown over the lock screen. Dismissing stops the ringing
 * service and closes the screen.
 */
class AlarmActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowWhenLocked(true)
        setTurnScreenOn(true)
        setContent {
            AlarmScreen.Content(::dismiss)
        }
    }

    /** The dismiss of ActionRunner's kind 28: the request reaches AlarmService before finish(). */
    private fun dismiss() {
        startService(Intent(this, AlarmService::class.java).setAction(AlarmReceiver.ACTION_ALARM_DISMISS))
        finish()
    }
}
