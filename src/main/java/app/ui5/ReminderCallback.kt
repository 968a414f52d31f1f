/*
 * ReminderCallback is a one-argument function object whose behaviour depends on index. Case 0
 * stores and persists a Boolean time-zone flag. Case 1 shows a photo-loading error toast and
 * clears the Boolean state. Any other index returns a PlayerView for the ExoPlayer held in state.
 */
package app.ui5

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import build.designand.cyvaro.R

class ReminderCallback(
    private val context: Context,
    private val state: MutableState<*>,
    private val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (index) {
        0 -> {
            // The value must be a non-null Boolean, otherwise the cast throws.
            val enabled = value as Boolean
            (state as androidx.compose.runtime.MutableState<Boolean>).value = enabled
            val prefs = context.getSharedPreferences("Rise_TimeZonePrefs", Context.MODE_PRIVATE)
            // apply() writes in the background and returns Unit, which becomes this branch's
            // result.
            prefs.edit().putBoolean("use_custom_time_zone", enabled).apply()
        }
        1 -> {
            Toast.makeText(context, R.string.widget_photo_error_loading, Toast.LENGTH_SHORT).show()
            (state as androidx.compose.runtime.MutableState<Boolean>).value = false
            Unit
        }
        else -> {
            // The new view is the result. The player may be null, and controls are hidden.
            PlayerView(context).apply {
                player = state.value as ExoPlayer?
                useController = false
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        }
    }
}
