package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.focus.SocialApp
import app.ui2.DispatchLambda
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

    /**
     * An app's brand mark (drawn by DispatchLambda kind 3) on a plain dark tile, faded when the
     * app is not enabled.
     */
    @JvmStatic
    @JvmName("SocialIcon")
    @Composable
    fun SocialIcon(app: SocialApp, size: Dp, enabled: Boolean = true, modifier: Modifier = Modifier) {
        val brand = DispatchLambda(3, app)
        Canvas(
            modifier.size(size)
                .alpha(if (enabled) 1f else 0.4f)
                .background(Color(0xFF1A1A1A), RoundedCornerShape(size * 0.22f))
        ) { brand(this) }
    }
}
