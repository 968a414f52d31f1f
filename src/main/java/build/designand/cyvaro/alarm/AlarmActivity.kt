package build.designand.cyvaro.alarm

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.alarm.AlarmScreen
import app.async.ActionRunner

/**
 * Ringing screen of the smart alarm, shown over the lock screen. Dismissing stops the ringing
 * service and closes the screen.
 */
class AlarmActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowWhenLocked(true)
        setTurnScreenOn(true)
        // Kind 28 sends ALARM_DISMISS to AlarmService and finishes this activity.
        val onDismiss = ActionRunner(28, this)
        setContent {
            AlarmScreen.content { onDismiss() }
        }
    }
}
